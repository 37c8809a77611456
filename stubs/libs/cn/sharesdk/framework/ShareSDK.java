/*
 * Stand-in for ShareSDK's ShareSDK (vendor share/login SDK, no registry serves it), written from the app's callers (module/login).
 * Platforms by name; the last user-info request is kept for a run to read.
 */
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    static volatile String lastUserRequest;

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    public static void setActivity(Activity activity) {
    }

    /** The platform of the last user-info request, or null. */
    public static String getLastUserRequest() {
        return lastUserRequest;
    }
}
