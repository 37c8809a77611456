package com.obvenor.bellerex.module.circle.articles;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.obvenor.bellerex.common.Apps;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Loads more only for a signed-in user. A guest is asked to log in first; the page is loaded when
 * the login screen comes back with RESULT_CANCELED, as the other lists of the app do.
 */
public class LoadMoreListener implements OnLoadMoreListener {

    private final Activity activity;
    private final OnLoadMoreListener listener;

    public LoadMoreListener(Activity activity, OnLoadMoreListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!Apps.isGuestModeWithModal(activity, (requestCode, resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                listener.onLoadMore(refreshLayout);
            }
        })) {
            listener.onLoadMore(refreshLayout);
        }
    }
}
