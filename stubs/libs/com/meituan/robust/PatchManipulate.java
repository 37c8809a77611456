/*
 * Stand-in for Meituan Robust's PatchManipulate (not served by any registry), written from the
 * app's caller (common/robust/PatchManipulateImpl): where PatchExecutor gets its patches from.
 */
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public abstract class PatchManipulate {
    /** The patches to apply (may download them). */
    protected abstract List<Patch> fetchPatchList(Context context);

    /** Checks the patch and prepares its temp copy; false: the patch is not applied. */
    protected abstract boolean verifyPatch(Context context, Patch patch);

    /** Whether the patch's jar is there (may fetch it). */
    protected abstract boolean ensurePatchExist(Patch patch);
}
