/*
 * Declares a source of a LoadingTransformer bound to a refresh layout.
 */
package com.obvenor.bellerex.common.loading;

public interface RefreshLayoutProvider {

    <T> LoadingTransformer<T> bindToRefreshLayout();

}
