/*
 * LoadingTransformer that shows a LoadingDialog when loading starts and dismisses it when loading
 * stops. Instances come from create.
 */
package com.obvenor.bellerex.common;

import android.content.Context;

import com.obvenor.bellerex.widget.loading.LoadingDialog;

public class LoadingDialogTransformer<T> extends LoadingTransformer<T> {

    public static <T> LoadingTransformer<T> create(Context context) {
        return new LoadingDialogTransformer<>(context);
    }

    final LoadingDialog dialog;

    private LoadingDialogTransformer(Context context) {
        // One dialog per transformer, built from the given context.
        dialog = new LoadingDialog(context);
    }

    @Override
    protected void onStartLoad() {
        dialog.show();
    }

    @Override
    protected void onStopLoad() {
        // Dismisses only a dialog that is showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
