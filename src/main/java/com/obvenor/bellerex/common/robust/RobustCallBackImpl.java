/*
 * Receives Robust's patch lifecycle callbacks and writes the success flag for list fetch, single
 * fetch and apply to the info log under the class's simple name. The log and exception
 * notifications have empty bodies and discard their arguments.
 */
package com.obvenor.bellerex.common.robust;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.RobustCallBack;

import java.util.List;

public class RobustCallBackImpl implements RobustCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = RobustCallBackImpl.class.getSimpleName();

    @Override
    public void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches) {
        // Each boolean travels to PatchProxy as a Byte of 1 or 0 in the argument array, while the
        // declared parameter types stay boolean.class.
        if (PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0), new Byte(isNet ? (byte) 1 : (byte) 0), patches}, this, changeQuickRedirect, false, 184, new Class[]{boolean.class, boolean.class, List.class}, void.class).isSupported) {
            return;
        }
        // Only result is logged; isNet and the patch list do not appear in the message.
        Log.i(TAG, "onPatchListFetched result:" + result);
    }

    @Override
    public void onPatchFetched(boolean result, boolean isNet, Patch patch) {
        if (PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0), new Byte(isNet ? (byte) 1 : (byte) 0), patch}, this, changeQuickRedirect, false, 185, new Class[]{boolean.class, boolean.class, Patch.class}, void.class).isSupported) {
            return;
        }
        Log.i(TAG, "onPatchFetched result:" + result);
    }

    @Override
    public void onPatchApplied(boolean result, Patch patch) {
        if (PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0), patch}, this, changeQuickRedirect, false, 186, new Class[]{boolean.class, Patch.class}, void.class).isSupported) {
            return;
        }
        Log.i(TAG, "onPatchApplied result:" + result);
    }

    @Override
    public void logNotify(String log, String where) {

    }

    /**
     * Empty body: exceptions Robust reports here are neither logged nor rethrown.
     */
    @Override
    public void exceptionNotify(Throwable throwable, String where) {

    }
}
