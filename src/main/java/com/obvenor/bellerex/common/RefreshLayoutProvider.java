/*
 * Lets its implementer supply a LoadingTransformer tied to a refresh layout.
 */
package com.obvenor.bellerex.common;

public interface RefreshLayoutProvider {
    <T> LoadingTransformer<T> bindToRefreshLayout();
}
