/*
 * Shows a loading dialog while the stream is subscribed and hides it once the stream ends or is
 * disposed.
 */
package com.obvenor.bellerex.common.loading;

import android.content.Context;

import com.obvenor.bellerex.widget.loading.LoadingDialog;

public class LoadingDialogTransformer<T> extends LoadingTransformer<T> {
    public static <T> LoadingTransformer<T> create(Context context) {
        return new LoadingDialogTransformer<>(context);
    }

    /**
     * One dialog per transformer, created up front from the given context.
     */
    final LoadingDialog dialog;
    private LoadingDialogTransformer(Context context) {
        dialog = new LoadingDialog(context);
    }
    @Override
    public void onStartLoad() {
        dialog.show();
    }

    @Override
    public void onStopLoad() {
        // The guard means a repeated stop does not dismiss a dialog that is already hidden.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
