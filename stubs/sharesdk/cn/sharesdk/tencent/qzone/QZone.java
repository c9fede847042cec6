/*
 * Stand-in for the ShareSDK share and sign-in service (stubs/): the QZone platform's name.
 */
package cn.sharesdk.tencent.qzone;

/**
 * Only a name here; in ShareSDK this class extends Platform.
 */
public class QZone {
    public static final String NAME = "QZone";
}
