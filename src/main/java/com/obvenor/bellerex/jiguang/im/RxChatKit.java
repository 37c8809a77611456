/*
 * Wraps the JMessage IM client for the app's user session. It logs in with a shared fixed
 * password, registers the account first when it does not exist yet, logs out, and syncs the
 * nickname. One process-wide instance also holds the IMProfileProvider that other code uses to
 * look up user profiles. Login results reach the caller's BasicCallback through a chain of nested
 * callbacks, and InnerCallback delays the first of them.
 */
package com.obvenor.bellerex.jiguang.im;

import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RxChatKit {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created lazily by getInstance on first use.
     */
    private static RxChatKit instance;

    /**
     * Computed once when the class loads as the MD5 hex of a fixed string. login and register use
     * it as the password for every account.
     */
    private static final String DEFAULT_PASSWORD = md5("YOUR_DEFAULT_PASSWORD");
    /**
     * A login result code that triggers registration instead of being passed to the caller.
     */
    private static final int USER_NOT_EXIST = 801003;
    private IMProfileProvider mProfileProvider;

    public static RxChatKit getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 1769, new Class[0], RxChatKit.class)) {
            return (RxChatKit) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 1769, new Class[0], RxChatKit.class);
        }
        if (instance == null) {
            instance = new RxChatKit();
        }
        return instance;
    }

    /**
     * callback may be null. Every branch checks it, so a null callback simply drops the outcome.
     */
    public void login(String userName, BasicCallback callback) {
        if (PatchProxy.isSupport(new Object[]{userName, callback}, this, changeQuickRedirect, false, 1770, new Class[]{String.class, BasicCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{userName, callback}, this, changeQuickRedirect, false, 1770, new Class[]{String.class, BasicCallback.class}, Void.TYPE);
        } else {
            // InnerCallback defers this first result by one second before onResult runs. The
            // register and retry callbacks below report without delay.
            JMessageClient.login(userName, DEFAULT_PASSWORD, new InnerCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResult(int code, String message) {
                    if (PatchProxy.isSupport(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 1774, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 1774, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
                        return;
                    }
                    if (code == 0) {
                        if (callback != null) {
                            callback.gotResult(code, message);
                        }
                    } else if (code == USER_NOT_EXIST) {
                        // The account is missing, so it is registered with the same shared
                        // password and the login is retried. A first-time user therefore gets one
                        // callback carrying the retry's code.
                        JMessageClient.register(userName, DEFAULT_PASSWORD, new BasicCallback() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void gotResult(int code, String message) {
                                if (PatchProxy.isSupport(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 1775, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatchVoid(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 1775, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
                                    return;
                                }
                                // Only a successful registration leads to a second login: register
                                // code 0 triggers the login, and any non-zero register code goes
                                // to the caller instead.
                                if (code == 0) {
                                    JMessageClient.login(userName, DEFAULT_PASSWORD, new BasicCallback() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void gotResult(int code, String message) {
                                            if (PatchProxy.isSupport(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 1776, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
                                                PatchProxy.accessDispatchVoid(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 1776, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
                                                return;
                                            }
                                            if (callback != null) {
                                                callback.gotResult(code, message);
                                            }
                                        }
                                    });
                                } else if (callback != null) {
                                    callback.gotResult(code, message);
                                }
                            }
                        });
                    } else {
                        // Any other first-login failure code is passed through unchanged.
                        if (callback != null) {
                            callback.gotResult(code, message);
                        }
                    }
                }
            });
        }
    }

    public void logout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1771, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 1771, new Class[0], Void.TYPE);
            return;
        }
        JMessageClient.logout();
    }

    public void updateMyInfo(String userName, String nickName) {
        if (PatchProxy.isSupport(new Object[]{userName, nickName}, this, changeQuickRedirect, false, 1772, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{userName, nickName}, this, changeQuickRedirect, false, 1772, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // Nothing is sent when there is no current user info, when userName is not the logged-in
        // user, or when the nickname already matches. For example, logged in as "alice" with
        // nickname "A", updateMyInfo("alice", "A") sends nothing, while updateMyInfo("alice", "B")
        // updates the nickname.
        UserInfo userInfo = JMessageClient.getMyInfo();
        if (userInfo != null
                && TextUtils.equals(userName, userInfo.getUserName())
                && !TextUtils.equals(nickName, userInfo.getNickname())) {
            userInfo.setNickname(nickName);
            // Only the nickname field is pushed, and no callback is given, so success or failure
            // is not observed here.
            JMessageClient.updateMyInfo(UserInfo.Field.nickname, userInfo, null);
        }
    }

    /**
     * Returns null until setProfileProvider is called; nothing else in this class assigns it.
     */
    public IMProfileProvider getProfileProvider() {
        return mProfileProvider;
    }

    public void setProfileProvider(IMProfileProvider profileProvider) {
        mProfileProvider = profileProvider;
    }

    /**
     * Null or empty input gives an empty string rather than a hash. Otherwise the result is 32
     * lowercase hex digits.
     */
    public static String md5(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, null, changeQuickRedirect, true, 1773, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{str}, null, changeQuickRedirect, true, 1773, new Class[]{String.class}, String.class);
        }
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // getBytes uses the platform default charset, so the hash of non-ASCII input depends
            // on that charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0 to 255, so byte -1 becomes 255 and
                // then "ff", not "ffffffff". Single-digit values are padded, so 10 gives "a" and
                // becomes "0a".
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }


    // Hands the result to onResult on the current thread's looper after a one-second delay.
    public static abstract class InnerCallback extends BasicCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        InnerCallback() {
        }

        /**
         * Final so subclasses cannot skip the delay; they implement onResult instead.
         */
        @Override
        public final void gotResult(int code, String message) {
            if (PatchProxy.isSupport(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 1777, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatchVoid(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 1777, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
                return;
            }
            // new Handler() binds to the looper of the thread calling gotResult, so that thread
            // must have a Looper or the constructor throws.
            new Handler().postDelayed(() -> {
                if (PatchProxy.isSupport(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 1778, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 1778, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
                } else {
                    onResult(code, message);
                }
            }, 1000);
        }

        /**
         * Receives the SDK's code and message unchanged, one second after gotResult.
         */
        public abstract void onResult(int code, String message);
    }
}
