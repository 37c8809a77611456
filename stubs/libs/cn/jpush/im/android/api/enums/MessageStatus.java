/*
 * Stand-in for JMessage's MessageStatus (vendor IM SDK, no registry serves it), written from the app's callers.
 * Where a message stands: created, being sent, sent or failed; received.
 */
package cn.jpush.im.android.api.enums;

public enum MessageStatus {
    created, send_going, send_success, send_fail, receive_going, receive_success, receive_fail
}
