/*
 * Stand-in for Meituan Robust's runtime (hot-patch library, not served by any registry).
 * Written from the app's callers: every class holds a static ChangeQuickRedirect field, which a
 * loaded patch fills; while it is null the method runs as written.
 */
package com.meituan.robust;

public interface ChangeQuickRedirect {
    /** True when the patch replaces the method with this id. */
    boolean isSupport(int methodId, Object self, Object[] args);

    /** Runs the patched method with this id and returns its result (null for void). */
    Object accessDispatch(int methodId, Object self, Object[] args);
}
