/*
 * Pairs a message with an action, receive or open; both are set in the constructor and read
 * through getters.
 */
package com.obvenor.bellerex.jiguang.im;

public class JMessageEvent {

    public enum Action {
        receive, open
    }

    public Action action;
    public JMessage message;

    public JMessageEvent(Action action, JMessage message) {
        this.action = action;
        this.message = message;
    }

    public Action getAction() {
        return action;
    }

    public JMessage getMessage() {
        return message;
    }
}
