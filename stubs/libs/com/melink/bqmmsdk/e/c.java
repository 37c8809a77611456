/*
 * Stand-in for the Melink (BQMM) emoji store's package registry (vendor SDK, no registry serves it;
 * class and member names as the app's caller, message/chat/EmoticonsKeyboardHelper, uses them):
 * a() the instance, e() the downloaded packages, c(guid) a package's emojis. No store can be
 * reached here, so no package is ever downloaded: both lists are empty.
 */
package com.melink.bqmmsdk.e;

import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.bean.EmojiPackage;

import java.util.ArrayList;
import java.util.List;

public class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    /** The downloaded packages. */
    public List<EmojiPackage> e() {
        return new ArrayList<>();
    }

    /** The emojis of the package with this guid. */
    public List<Emoji> c(String guid) {
        return new ArrayList<>();
    }
}
