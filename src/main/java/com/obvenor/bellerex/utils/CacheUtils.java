/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize sums
 * both trees through the recursive getFolderSize and formats the byte count. clearAllCache empties
 * both trees through the recursive deleteDir.
 */
package com.obvenor.bellerex.utils;

import android.content.Context;

import java.io.File;

/**
 * Size and clearing of the app's internal and external cache directories.
 */
public class CacheUtils {

    /**
     * Throws so the class cannot be instantiated, even through reflection.
     */
    private CacheUtils() {
        throw new AssertionError();
    }

    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // getExternalCacheDir may return null when external storage is unavailable; getFolderSize
        // then counts it as 0.
        cacheSize += getFolderSize(context.getExternalCacheDir());
        return FormatUtils.formatFileSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or a missing permission, and that subtree then
        // counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes what the directory holds; the directory itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // Children are emptied first because File.delete fails on a directory that is not
                // empty.
                deleteDir(child);
                child.delete();
            }
        }
    }
}
