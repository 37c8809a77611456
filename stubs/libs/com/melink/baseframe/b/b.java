/*
 * Stand-in for a Melink (BQMM) file helper (vendor SDK, no registry serves it; class and member
 * names as the app's caller, message/chat/EmoticonsKeyboardHelper, uses them): a(context, guid,
 * name, kind) gives the local path of a package's file, under the app's files dir.
 */
package com.melink.baseframe.b;

import android.content.Context;

import java.io.File;

public class b {
    public static String a(Context context, String guid, String name, int kind) {
        File dir = new File(new File(context.getFilesDir(), "bqmm"), guid);
        return new File(dir, name.isEmpty() ? "chat_icon" : name).getAbsolutePath();
    }
}
