package com.obvenor.bellerex.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Null-safe Uri helpers for image views.
 */
public class UriUtils {

    private UriUtils() {
        throw new AssertionError();
    }

    /**
     * Null or empty text gives null, so setImageURI clears the image.
     */
    public static Uri parse(String uriString) {
        return TextUtils.isEmpty(uriString) ? null : Uri.parse(uriString);
    }

    public static Uri fromResource(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }
}
