/*
 * Builds a new Bundle holding one string, int or long under the given key, for use as fragment
 * arguments.
 */
package com.obvenor.bellerex.utils;

import android.os.Bundle;

/**
 * One-entry argument bundles for fragments.
 */
public class BundleUtils {

    /**
     * Throws so that not even a reflective call can create an instance.
     */
    private BundleUtils() {
        throw new AssertionError();
    }

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle of(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static Bundle of(String key, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, value);
        return bundle;
    }
}
