/*
 * Stand-in for Meituan Robust's Patch (hot-patch library, not served by any registry), written from
 * the app's callers (common/robust/PatchManipulateImpl): one patch jar and the name of the class in
 * it that lists what it patches.
 * The caller sets the local path with the ".jar" stripped and then expects getLocalPath() to name
 * the downloaded jar, so both paths are handed back with ".jar" added.
 */
package com.meituan.robust;

public class Patch {
    private String name;
    private String localPath;
    private String tempPath;
    private String patchesInfoImplClassFullName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The patch jar as downloaded. */
    public String getLocalPath() {
        return localPath + ".jar";
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /** The copy of the jar that the executor loads (made by PatchManipulate.verifyPatch). */
    public String getTempPath() {
        return tempPath + ".jar";
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    /** Class in the jar that implements PatchesInfo. */
    public String getPatchesInfoImplClassFullName() {
        return patchesInfoImplClassFullName;
    }

    public void setPatchesInfoImplClassFullName(String patchesInfoImplClassFullName) {
        this.patchesInfoImplClassFullName = patchesInfoImplClassFullName;
    }
}
