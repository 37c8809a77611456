/*
 * Trims whitespace, then cuts to at most length characters; null becomes empty, so "  abcdef "
 * with 3 gives "abc".
 */
package com.obvenor.bellerex.jiguang.share.params;

public class ShareParamsUtils {

    ShareParamsUtils() {
    }

    public static String trim(String s, int length) {
        if (s == null) {
            return "";
        }
        s = s.trim();
        return s.length() >= length ? s.substring(0, length) : s;
    }
}
