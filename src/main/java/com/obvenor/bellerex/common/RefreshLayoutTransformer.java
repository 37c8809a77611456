/*
 * LoadingTransformer that, when loading stops, ends whichever refresh or load-more the layout is
 * currently showing. Instances come from apply.
 */
package com.obvenor.bellerex.common;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshLayoutTransformer<T> extends LoadingTransformer<T> {

    public static <T> LoadingTransformer<T> apply(SmartRefreshLayout refreshLayout) {
        return new RefreshLayoutTransformer<>(refreshLayout);
    }

    final SmartRefreshLayout refreshLayout;

    private RefreshLayoutTransformer(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * Does nothing at the start of a load.
     */
    @Override
    protected void onStartLoad() {
    }

    @Override
    protected void onStopLoad() {
        // Finishes only the action that matches the layout's current state. Any other state is
        // left as it is.
        switch (refreshLayout.getState()) {
            case Refreshing:
                refreshLayout.finishRefresh();
                break;
            case Loading:
                refreshLayout.finishLoadMore();
                break;
        }
    }
}
