/*
 * Supplies a transformer that ties a stream's loading period to a dialog.
 */
package com.obvenor.bellerex.common.loading;

public interface LoadingDialogProvider {
    <T> LoadingTransformer<T> bindToLoadingDialog();
}
