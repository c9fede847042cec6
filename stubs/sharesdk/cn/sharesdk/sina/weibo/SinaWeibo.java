/*
 * Stand-in for the ShareSDK share and sign-in service (stubs/): the SinaWeibo platform's name.
 */
package cn.sharesdk.sina.weibo;

/**
 * Only a name here; in ShareSDK this class extends Platform.
 */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
