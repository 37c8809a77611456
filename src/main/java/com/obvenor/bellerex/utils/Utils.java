/*
 * Converts dp and sp values to pixels with the display density, strips HTML to plain text through
 * Jsoup, and computes a file's MD5 hex digest. The methods share no state.
 */
package com.obvenor.bellerex.utils;

import android.content.Context;
import android.text.TextUtils;

import org.jsoup.Jsoup;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Unit conversion and text helpers.
 */
public class Utils {

    private Utils() {
        throw new AssertionError();
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so sp values follow it.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Strips HTML markup, keeping only the text.
     */
    public static String clearHtmlTag(String html) {
        // Null and empty input come back unchanged, and Jsoup never parses them.
        if (TextUtils.isEmpty(html)) {
            return html;
        }
        return Jsoup.parse(html).text();
    }

    /**
     * Hex MD5 of the file's bytes (lower case), or "" when it cannot be read.
     */
    public static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reading in 8 KB blocks keeps memory use flat for large files.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // b & 0xff widens the byte to 0..255, so each byte prints as exactly two hex
                // digits; -1 prints as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
