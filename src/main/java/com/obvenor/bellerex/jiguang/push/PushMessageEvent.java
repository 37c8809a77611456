package com.obvenor.bellerex.jiguang.push;

/**
 * Posted on the default EventBus by JPushMessageReceiver for a pushed message: type 1 comment,
 * 2 like, 3 collect, 4 follow.
 */
public class PushMessageEvent {

    private final int type;
    private final Message message;

    public PushMessageEvent(int type, Message message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public Message getMessage() {
        return message;
    }
}
