package com.obvenor.bellerex.module.square.label;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.label.list.LabelListContract;

import javax.inject.Inject;

/**
 * Pages the labels (circles) the account follows for the square's label tab, each with the
 * number of its new articles, and tells the server when those have been seen.
 */
public class CircleUpdatePresenter implements LabelListContract.Presenter {

    private final int mPageSize = 20;
    /**
     * Next page to request; reset to 1 by a refresh and advanced only after a successful load.
     */
    private int mPageIndex = 1;

    private ApiService mApiService;

    private LabelListContract.View mView;

    @Inject
    CircleUpdatePresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(LabelListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getFollowingCircleList(mPageIndex, mPageSize)
                .map(Pagination::getData)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(circles -> {
                    mPageIndex++;
                    mView.setData(circles, refresh);
                }, throwable -> {
                    ThrowableHandler.handle(throwable);
                    mView.setDataError(throwable, refresh);
                });
    }

    /**
     * Clears the label's update count on the server.
     */
    public void clearUpdateCount(String circleId) {
        mApiService.clearCircleUpdateCount(circleId)
                .compose(mView.bindToLifecycle())
                .subscribe(result -> {
                }, ThrowableHandler::handle);
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
