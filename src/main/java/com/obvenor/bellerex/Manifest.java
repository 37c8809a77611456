/*
 * Holds custom permission names as string constants in a nested permission class, so other code
 * can use the constant instead of repeating the literal text.
 */
package com.obvenor.bellerex;

public final class Manifest {
    public static final class permission {
        public static final String PUSH_PROVIDER = "bellerex.obvenor.com.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "bellerex.obvenor.com.permission.PUSH_WRITE_PROVIDER";
        public static final String PROCESS_PUSH_MSG = "bellerex.obvenor.com.permission.PROCESS_PUSH_MSG";
        public static final String MIPUSH_RECEIVE = "bellerex.obvenor.com.permission.MIPUSH_RECEIVE";
    }
}
