/*
 * Fetches the labels one user follows, page by page, and pushes each page or each error to the
 * attached view. takeView must run before loadData, because the request chain reads the view to
 * bind its lifecycle and refresh layout. dropView sets the view back to null.
 */
package com.obvenor.bellerex.module.mine.followers.label;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.label.list.LabelListContract;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Pages through the labels a user follows, 30 per request.
 */
public class FollowLabelListPresenter implements LabelListContract.Presenter {

    private ApiService mApiService;
    private String mUserId;

    private LabelListContract.View mView;

    /**
     * The next page to request, counted from 1. After a refresh and one successful load it is 2.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 30;

    @Inject
    FollowLabelListPresenter(ApiService apiService, @Named("userId") String userId) {
        mApiService = apiService;
        mUserId = userId;
    }

    @Override
    public void takeView(LabelListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        // A refresh starts again from page 1, and the same refresh flag tells the view to replace
        // its data rather than append to it.
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getFollowingCircleList(mPageIndex, mPageSize, mUserId)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    // Only a success moves the index forward. After an error the index stays put,
                    // so the next load asks for the same page again.
                    mPageIndex++;
                    mView.setData(pagination.getData(), refresh);
                }, e -> {
                    // The shared handler sees the error first. Then the view gets the error
                    // together with the refresh flag, so it can tell a failed reload from a failed
                    // load-more.
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
