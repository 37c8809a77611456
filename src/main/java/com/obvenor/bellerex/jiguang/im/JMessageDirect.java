/*
 * Direction of a message, send or receive; create maps any unrecognised name to receive.
 */
package com.obvenor.bellerex.jiguang.im;

public enum  JMessageDirect {
    send,
    receive;

    public static JMessageDirect create(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return receive;
        }
    }
}
