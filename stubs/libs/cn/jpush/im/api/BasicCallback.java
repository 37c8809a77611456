/*
 * Stand-in for JMessage's BasicCallback (vendor IM SDK, no registry serves it), written from the app's callers.
 * The answer to a call: code 0 is success, any other code an error with its message. It is
 * called on the main thread.
 */
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
