/*
 * Stand-in for JShare's JShareInterface (vendor share SDK, no registry serves it), written from the app's callers.
 * No QQ, WeChat or Weibo client exists here, so every share and user-info request is answered as
 * the SDK answers when the platform's client is not installed: onError with code 40009, on the
 * main thread. The last share and the last user-info request are kept for a run to read. A test
 * alone may set a signed-in client user (setClientUser): the next user-info request is answered
 * with it, as an installed client answers.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.share.android.model.UserInfo;

public class JShareInterface {
    public static final int ACTION_USER_INFO = 8;
    public static final int ACTION_SHARE = 9;
    public static final int ERROR_CLIENT_NOT_INSTALLED = 40009;

    /** One share as the app made it. */
    public static final class ShareRecord {
        public final String platform;
        public final ShareParams params;

        ShareRecord(String platform, ShareParams params) {
            this.platform = platform;
            this.params = params;
        }
    }

    private static volatile ShareRecord lastShare;
    private static volatile String lastUserInfoPlatform;
    private static volatile UserInfo clientUser;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        lastShare = new ShareRecord(platform, params);
        if (listener == null) return;
        Platform p = new Platform(platform);
        MAIN.post(() -> listener.onError(p, ACTION_SHARE, ERROR_CLIENT_NOT_INSTALLED,
                new IllegalStateException(platform + " client is not installed")));
    }

    public static void getUserInfo(String platform, AuthListener listener) {
        lastUserInfoPlatform = platform;
        if (listener == null) return;
        Platform p = new Platform(platform);
        UserInfo user = clientUser;
        clientUser = null;
        if (user != null) {
            MAIN.post(() -> listener.onComplete(p, ACTION_USER_INFO, user));
            return;
        }
        MAIN.post(() -> listener.onError(p, ACTION_USER_INFO, ERROR_CLIENT_NOT_INSTALLED,
                new IllegalStateException(platform + " client is not installed")));
    }

    /** For tests: the next user-info request is answered with this user, as an installed client answers. */
    public static void setClientUser(UserInfo user) {
        clientUser = user;
    }

    /** The last share made, or null. */
    public static ShareRecord getLastShare() {
        return lastShare;
    }

    /** The platform of the last user-info request, or null. */
    public static String getLastUserInfoPlatform() {
        return lastUserInfoPlatform;
    }
}
