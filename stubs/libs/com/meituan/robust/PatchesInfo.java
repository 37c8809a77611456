/*
 * Stand-in for Meituan Robust's patch format (not served by any registry): the class a patch jar
 * names in Patch.setPatchesInfoImplClassFullName implements this and lists the classes it patches.
 */
package com.meituan.robust;

import java.util.List;

public interface PatchesInfo {
    List<PatchedClassInfo> getPatchedClassesInfo();
}
