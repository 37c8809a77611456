package com.obvenor.bellerex.utils;

import android.content.Context;
import android.text.TextUtils;

import org.jsoup.Jsoup;

/**
 * Unit conversion and text helpers.
 */
public class Utils {

    private Utils() {
        throw new AssertionError();
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Strips HTML markup, keeping only the text.
     */
    public static String clearHtmlTag(String html) {
        if (TextUtils.isEmpty(html)) {
            return html;
        }
        return Jsoup.parse(html).text();
    }
}
