/*
 * Stand-in for the ShareSDK share and sign-in service (stubs/): no registry serves it. Only the
 * members that MainActivity calls; see Platform for how it answers.
 */
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<String, Platform>();

    /**
     * Empty here, unlike ShareSDK, whose initSDK sets the SDK up.
     */
    public static void initSDK(Context context) {
    }

    public static void initSDK(Context context, String appKey) {
    }

    /** One Platform for each platform NAME. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform();
            platforms.put(name, platform);
        }
        return platform;
    }
}
