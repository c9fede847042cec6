/*
 * Stand-in for the ShareSDK share and sign-in service (stubs/): the QQ platform's name.
 */
package cn.sharesdk.tencent.qq;

/**
 * Only a name here; in ShareSDK this class extends Platform.
 */
public class QQ {
    public static final String NAME = "QQ";
}
