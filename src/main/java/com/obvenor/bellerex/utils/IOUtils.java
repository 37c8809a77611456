package com.obvenor.bellerex.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers in the manner of commons-io IOUtils.
 */
public class IOUtils {

    private IOUtils() {
        throw new AssertionError();
    }

    /**
     * Closes quietly: null is ignored and an IOException is swallowed.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
