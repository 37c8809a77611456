/*
 * Shows a list of ad dialogs one at a time: show starts at index 0, and showDialog walks forward,
 * skipping inactive entries. For an active entry it shows an AdDialog whose dismissal schedules
 * the next index after 500 ms on a Handler. The chain ends when the index passes the list size,
 * and then the optional callback runs. The manager is a lazily created shared instance, and its
 * Handler is bound to the looper of the thread that first calls getInstance.
 */
package com.obvenor.bellerex.module.addialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.obvenor.bellerex.data.model.DialogInfo;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class AdDialogManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static AdDialogManager instance;
    private Handler mHandler = new Handler();

    public static AdDialogManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2492, new Class[0], AdDialogManager.class);
        if (result.isSupported) {
            return (AdDialogManager) result.result;
        }
        // Created on first use with no locking.
        if (instance == null) {
            instance = new AdDialogManager();
        }
        return instance;
    }

    public void show(Context context, List<DialogInfo> dialogInfos) {
        if (PatchProxy.proxy(new Object[]{context, dialogInfos}, this, changeQuickRedirect, false, 2493, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty list shows nothing, and this overload has no callback to run.
        if (!ArrayUtils.isEmpty(dialogInfos)) {
            showDialog(context, dialogInfos, 0, null);
        }
    }

    /**
     * Same as show(context, dialogInfos), then runs callback once the last dialog is gone (at once
     * when none is shown).
     */
    public void show(Context context, List<DialogInfo> dialogInfos, Runnable callback) {
        if (!ArrayUtils.isEmpty(dialogInfos)) {
            showDialog(context, dialogInfos, 0, callback);
        } else if (callback != null) {
            callback.run();
        }
    }

    private void showDialog(Context context, List<DialogInfo> dialogInfos, int index, Runnable callback) {
        if (PatchProxy.proxy(new Object[]{context, dialogInfos, new Integer(index)}, this, changeQuickRedirect, false, 2494, new Class[]{Context.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Worked case: for entries [inactive, active], index 0 skips straight to 1, which shows a
        // dialog; its dismissal later calls index 2, which equals the size and so runs the
        // callback.
        if (index < dialogInfos.size()) {
            DialogInfo info = dialogInfos.get(index);
            if (info.isActive()) {
                AdDialog dialog = new AdDialog(context);
                dialog.setImageUrl(info.getImageUrl());
                dialog.setTargetUrl(info.getTargetUrl());
                // shows the next dialog shortly after this one is dismissed
                dialog.setOnDismissListener(dialogInterface -> {
                    if (PatchProxy.proxy(new Object[]{context, dialogInfos, new Integer(index), dialogInterface}, this, changeQuickRedirect, false, 2495, new Class[]{Context.class, List.class, Integer.TYPE, DialogInterface.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    this.mHandler.postDelayed(() -> {
                        if (PatchProxy.proxy(new Object[]{context, dialogInfos, new Integer(index)}, this, changeQuickRedirect, false, 2496, new Class[]{Context.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The 500 ms delay separates one dialog's dismissal from the next dialog
                        // appearing, and the walk continues from the Handler rather than deeper on
                        // the stack.
                        showDialog(context, dialogInfos, index + 1, callback);
                    }, 500L);
                });
                dialog.show();
                return;
            }
            // Inactive entries recurse at once, so a run of them is handled by directly nested
            // calls.
            showDialog(context, dialogInfos, index + 1, callback);
        } else if (callback != null) {
            callback.run();
        }
    }
}
