/*
 * Reads one-to-one conversations by calling static methods on two classes via reflection. The
 * first call takes a paged query and returns a Cursor. The second fills a list of Conversation
 * objects from that Cursor. Every failure is printed and swallowed instead of being thrown.
 */
package com.obvenor.bellerex.jiguang.im.data;

import android.database.Cursor;

import cn.jpush.im.android.api.model.Conversation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationUtils {

    /**
     * Returns null if the query step fails. If only parsing fails, it returns the possibly empty
     * list instead.
     */
    public static <T extends Conversation> List<Conversation> getSingleConversation(int page, int limit) {
        try {
            Class<?> clazz = Class.forName("cn.jmessage.biz.b.a");
            Method method = clazz
                    .getDeclaredMethod("a", String.class, String[].class, String.class,
                            String[].class, String.class, String.class);
            method.setAccessible(true);
            // query the SDK's internal conversation table directly via reflection
            Cursor cursor = (Cursor) method.invoke(null,
                    "jpush_conversation", null, "type=?", new String[]{"single"}, "latest_date desc",
                    String.format(Locale.getDefault(), "%d,%d", page, limit));
            method.setAccessible(false);
            return parse(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The reflected call fills the list in place. If it throws, whatever it had already added is
     * still returned.
     */
    private static <T extends Conversation> List<T> parse(Cursor cursor) {
        List<T> list = new ArrayList<>();
        try {
            Class<?> clazz = Class.forName("cn.jmessage.biz.b.b");
            Method method = clazz.getDeclaredMethod("a", Cursor.class, List.class);
            method.setAccessible(true);
            method.invoke(null, cursor, list);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
