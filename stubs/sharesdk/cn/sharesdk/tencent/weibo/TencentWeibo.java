/*
 * Stand-in for the ShareSDK share and sign-in service (stubs/): the TencentWeibo platform's name.
 */
package cn.sharesdk.tencent.weibo;

/**
 * Only a name here; in ShareSDK this class extends Platform.
 */
public class TencentWeibo {
    public static final String NAME = "TencentWeibo";
}
