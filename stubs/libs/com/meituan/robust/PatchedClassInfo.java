/*
 * Stand-in for Meituan Robust's patch format (not served by any registry): one patched class of the
 * app and the class in the patch jar (a ChangeQuickRedirect with a no-arg constructor) that goes
 * into its static changeQuickRedirect field.
 */
package com.meituan.robust;

public class PatchedClassInfo {
    public final String patchedClassName;
    public final String patchClassName;

    public PatchedClassInfo(String patchedClassName, String patchClassName) {
        this.patchedClassName = patchedClassName;
        this.patchClassName = patchClassName;
    }
}
