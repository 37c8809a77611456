/*
 * Stand-in for the Melink (BQMM) emoji store's Emoji bean (vendor SDK, no registry serves it),
 * written from the app's caller (message/chat/EmoticonsKeyboardHelper): one emoji of a store
 * package, its text code and local image path.
 */
package com.melink.bqmmsdk.bean;

import java.io.Serializable;

public class Emoji implements Serializable {
    private String emoText;
    private String pathofImage;

    public String getEmoText() {
        return emoText;
    }

    public String getPathofImage() {
        return pathofImage;
    }
}
