/*
 * Kinds of message content; create turns null or an unrecognised name into unknown instead of
 * throwing.
 */
package com.obvenor.bellerex.jiguang.im;

public enum JMessageType {
    text,
    image,
    voice,
    video,
    file,
    location,
    custom, /* 自定义消息 */
    prompt,  /* 提示类消息 */
    share, /* 分享卡片 */
    unknown;

    public static JMessageType create(String name) {
        if (name == null) {
            return unknown;
        }
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return unknown;
        }
    }
}
