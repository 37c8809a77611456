/*
 * Stand-in for JMessage's LoginStateChangeEvent (vendor IM SDK, no registry serves it), written from the app's callers.
 * The signed-in user was signed out from elsewhere (user_logout).
 */
package cn.jpush.im.android.api.event;

public class LoginStateChangeEvent {
    public enum Reason {
        user_logout
    }

    private final Reason reason;

    public LoginStateChangeEvent(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
