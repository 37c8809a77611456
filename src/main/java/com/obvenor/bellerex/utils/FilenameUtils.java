package com.obvenor.bellerex.utils;

import java.io.File;

/**
 * File name helpers in the manner of commons-io FilenameUtils.
 */
public class FilenameUtils {

    private FilenameUtils() {
        throw new AssertionError();
    }

    /**
     * Name after the last separator: "a/b/c.txt" gives "c.txt".
     */
    public static String getName(String filename) {
        if (filename == null) {
            return null;
        }
        return filename.substring(indexOfLastSeparator(filename) + 1);
    }

    /**
     * Name without path and extension: "a/b/c.txt" gives "c".
     */
    public static String getBaseName(String filename) {
        return removeExtension(getName(filename));
    }

    /**
     * Extension without the dot: "a/b/c.txt" gives "txt"; no extension gives "".
     */
    public static String getExtension(String filename) {
        if (filename == null) {
            return null;
        }
        int index = indexOfExtension(filename);
        return index == -1 ? "" : filename.substring(index + 1);
    }

    /**
     * Path without the extension: "a/b/c.txt" gives "a/b/c".
     */
    public static String removeExtension(String filename) {
        if (filename == null) {
            return null;
        }
        int index = indexOfExtension(filename);
        return index == -1 ? filename : filename.substring(0, index);
    }

    /**
     * Joins a base path and a name; an absolute name is returned as it is.
     */
    public static String concat(String basePath, String fullFilenameToAdd) {
        if (fullFilenameToAdd == null) {
            return null;
        }
        if (basePath == null || new File(fullFilenameToAdd).isAbsolute()) {
            return fullFilenameToAdd;
        }
        return new File(basePath, fullFilenameToAdd).getPath();
    }

    private static int indexOfLastSeparator(String filename) {
        return Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
    }

    private static int indexOfExtension(String filename) {
        int extensionPos = filename.lastIndexOf('.');
        return indexOfLastSeparator(filename) > extensionPos ? -1 : extensionPos;
    }
}
