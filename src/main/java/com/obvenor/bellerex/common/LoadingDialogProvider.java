/*
 * Lets its implementer supply a LoadingTransformer tied to a loading dialog.
 */
package com.obvenor.bellerex.common;

public interface LoadingDialogProvider {
    <T> LoadingTransformer<T> bindToLoadingDialog();
}
