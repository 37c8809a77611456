/*
 * Loads a user's ranking in pages of 30 from ApiService and hands each page to the attached view.
 * The first page comes from the view itself, so a refresh only moves the page cursor. Load more
 * requests the cursor's page, ties the request to the view's lifecycle and refresh layout, and
 * reports success or failure with the refresh flag. takeView must come before loadData(false),
 * because the request reads mView.
 */
package com.obvenor.bellerex.module.user.detail.ranking;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

public class RankingListPresenter implements RankingListContract.Presenter {

    /**
     * Next 1-based page to request from the remote list.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 30;
    private ApiService mApiService;
    private String mUserId;

    private RankingListContract.View mView;

    @Inject
    RankingListPresenter(ApiService apiService, String userId) {
        mApiService = apiService;
        mUserId = userId;
    }

    @Override
    public void takeView(RankingListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            // The first page is supplied by the view; remote paging continues from page 2
            mPageIndex = 2;
        } else {
            // For example, after a refresh this asks for page 2, which is rows 31 to 60 at page
            // size 30.
            mApiService.getUserRanking(mPageIndex, mPageSize, mUserId)
                    .compose(mView.bindToLifecycle())
                    .compose(mView.bindToRefreshLayout())
                    .subscribe(pagination -> {
                        // The cursor moves only on success, so a failed page is requested again on
                        // the next load more.
                        mPageIndex++;
                        mView.setData(pagination.getData(), refresh);
                    }, throwable -> {
                        ThrowableHandler.handle(throwable);
                        mView.setDataError(throwable, refresh);
                    });
        }
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
