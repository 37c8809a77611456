/*
 * Adapts a SmartRefreshLayout to the LoadingTransformer hooks: nothing happens on start, and on
 * stop the layout's current state decides which animation to finish.
 */
package com.obvenor.bellerex.common.loading;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Observable | Single 加载状态监听类
 * - 下拉刷新或者加载更多结束
 */
public class RefreshLayoutTransformer<T> extends LoadingTransformer<T> {
    final SmartRefreshLayout refreshLayout;

    public static <T> LoadingTransformer<T> apply(SmartRefreshLayout refreshLayout) {
        return new RefreshLayoutTransformer<>(refreshLayout);
    }

    private RefreshLayoutTransformer(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onStartLoad() {

    }

    @Override
    public void onStopLoad() {
        // States other than Refreshing and Loading match no case, so a stop while the layout is
        // idle changes nothing.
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
