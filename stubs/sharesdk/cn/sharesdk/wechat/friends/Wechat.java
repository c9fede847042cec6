/*
 * Stand-in for the ShareSDK share and sign-in service (stubs/): the Wechat platform's name.
 */
package cn.sharesdk.wechat.friends;

/**
 * Only a name here; in ShareSDK this class extends Platform.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
