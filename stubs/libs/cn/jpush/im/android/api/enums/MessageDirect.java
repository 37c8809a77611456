/*
 * Stand-in for JMessage's MessageDirect (vendor IM SDK, no registry serves it), written from the app's callers.
 * Whether the signed-in user sent a message or received it.
 */
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
