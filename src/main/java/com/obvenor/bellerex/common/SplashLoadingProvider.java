package com.obvenor.bellerex.common;

import com.obvenor.bellerex.common.loading.LoadingTransformer;

/**
 * A view that shows the splash loading layout while a request runs.
 */
public interface SplashLoadingProvider {

    <T> LoadingTransformer<T> bindToSplashLoadingLayout();
}
