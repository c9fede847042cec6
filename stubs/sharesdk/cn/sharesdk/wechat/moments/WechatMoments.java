/*
 * Stand-in for the ShareSDK share and sign-in service (stubs/): the WechatMoments platform's name.
 */
package cn.sharesdk.wechat.moments;

/**
 * Only a name here; in ShareSDK this class extends Platform.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
