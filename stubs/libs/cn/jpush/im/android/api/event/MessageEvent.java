/*
 * Stand-in for JMessage's MessageEvent (vendor IM SDK, no registry serves it), written from the app's callers.
 * A message arrived for the signed-in user.
 */
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class MessageEvent {
    private final Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
