/*
 * Stand-in for JMessage's ConversationType (vendor IM SDK, no registry serves it), written from the app's callers.
 * Only one-to-one conversations are kept here.
 */
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single
}
