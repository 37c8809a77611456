/*
 * Stand-in for ShareSDK's Platform (vendor share/login SDK, no registry serves it), written from the app's callers (module/login).
 * No QQ or WeChat client exists here: showUser (the user-info request) is answered with onError
 * on the main thread, and the account stays empty.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
        db.userName = null;
        db.userIcon = null;
        db.userGender = null;
    }

    public void SSOSetting(boolean disableSSO) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        ShareSDK.lastUserRequest = name;
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                l.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " client is not installed")));
    }
}
