package com.obvenor.bellerex.common;

import android.view.View;

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.widget.pagestatelayout.SplashImageLoadingLayout;

/**
 * Shows the splash loading layout when the stream is subscribed and hides it when the stream ends.
 * The layout itself keeps the splash on screen for its minimum display time.
 */
public class SplashLoadingTransformer<T> extends LoadingTransformer<T> {

    public static <T> LoadingTransformer<T> apply(SplashImageLoadingLayout loadingLayout) {
        return new SplashLoadingTransformer<>(loadingLayout);
    }

    final SplashImageLoadingLayout loadingLayout;

    private SplashLoadingTransformer(SplashImageLoadingLayout loadingLayout) {
        this.loadingLayout = loadingLayout;
    }

    @Override
    public void onStartLoad() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopLoad() {
        loadingLayout.setVisibility(View.GONE);
    }
}
