/*
 * Stand-in for JMessage's ContentType (vendor IM SDK, no registry serves it), written from the app's callers.
 * The kind of a message's content.
 */
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, voice, location, video, eventNotification, custom, unknown, file, prompt
}
