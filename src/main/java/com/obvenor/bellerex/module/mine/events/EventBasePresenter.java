/*
 * Loads the current user's events page by page from ApiService and pushes each page or error to
 * the attached view. takeView must come before loadData, because loadData dereferences mView when
 * it builds the request chain; dropView clears it.
 */
package com.obvenor.bellerex.module.mine.events;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.event.list.EventListContract;

import javax.inject.Inject;

public class EventBasePresenter implements EventListContract.Presenter {
    private EventListContract.View mView;
    private ApiService mApiService;

    private int mPageIndex = 1;
    private int mPageSize = 20;

    @Inject
    EventBasePresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(EventListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(final boolean refresh) {
        // A refresh restarts at page 1; otherwise the next unread page is requested.
        if (refresh) { mPageIndex = 1; }

        mApiService.getUserEventList(mPageIndex, mPageSize)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    mView.setData(pagination.getData(), refresh);
                    // Advances only after a page arrives, so a failed load retries the same page:
                    // after pages 1 and 2 succeed, mPageIndex is 3.
                    mPageIndex ++;
                }, throwable -> {
                    ThrowableHandler.handle(throwable);
                    mView.setDataError(throwable, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
