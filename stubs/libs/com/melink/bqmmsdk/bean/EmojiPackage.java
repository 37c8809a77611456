/*
 * Stand-in for the Melink (BQMM) emoji store's EmojiPackage bean (vendor SDK, no registry serves
 * it), written from the app's caller (message/chat/EmoticonsKeyboardHelper): one downloaded store
 * package; it travels in broadcasts, hence Serializable.
 */
package com.melink.bqmmsdk.bean;

import java.io.Serializable;

public class EmojiPackage implements Serializable {
    private String guid;
    private String name;
    private String pathofchatIcon;

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getPathofchatIcon() {
        return pathofchatIcon;
    }
}
