/*
 * Stand-in for Meituan Robust's runtime: the dispatch every instrumented method starts with.
 * When the class's redirect (set by an applied patch) supports the method id, the patch runs
 * instead; otherwise the caller goes on with its own body.
 */
package com.meituan.robust;

public final class PatchProxy {
    private PatchProxy() {
    }

    public static boolean isSupport(Object[] args, Object self, ChangeQuickRedirect redirect,
                                    boolean isStatic, int methodId, Class[] paramTypes, Class returnType) {
        return redirect != null && redirect.isSupport(methodId, isStatic ? null : self, args);
    }

    public static Object accessDispatch(Object[] args, Object self, ChangeQuickRedirect redirect,
                                        boolean isStatic, int methodId, Class[] paramTypes, Class returnType) {
        return redirect.accessDispatch(methodId, isStatic ? null : self, args);
    }

    public static void accessDispatchVoid(Object[] args, Object self, ChangeQuickRedirect redirect,
                                          boolean isStatic, int methodId, Class[] paramTypes, Class returnType) {
        redirect.accessDispatch(methodId, isStatic ? null : self, args);
    }

    public static PatchProxyResult proxy(Object[] args, Object self, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodId, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (isSupport(args, self, redirect, isStatic, methodId, paramTypes, returnType)) {
            result.isSupported = true;
            result.result = accessDispatch(args, self, redirect, isStatic, methodId, paramTypes, returnType);
        }
        return result;
    }
}
