/*
 * Drives a paged book list for one ranking. loadData asks ApiService for the current page and
 * wraps the request in the view's lifecycle and refresh-layout transformers. It then hands the
 * books, or the error, back to the view. takeView must come before loadData, because every call
 * reads mView.
 */
package com.obvenor.bellerex.module.home.section.ranking.list;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.book.list.BookListContract;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the books of one ranking (the "id" argument), 20 a page; a refresh starts again from page
 * 1 and the index moves on only after a page has loaded.
 */
public class SectionRankingListPresenter implements BookListContract.Presenter {

    private ApiService mApiService;
    private BookListContract.View mView;
    private String mRankId;

    private int mPageIndex = 1;
    private final int mPageSize = 20;

    @Inject
    SectionRankingListPresenter(ApiService apiService, @Named("rankId") String rankId) {
        mApiService = apiService;
        mRankId = rankId;
    }

    @Override
    public void takeView(BookListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(final boolean refresh) {
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getRankingBooks(mRankId, mPageIndex, mPageSize)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    mView.setData(pagination.getData(), refresh);
                    // Incremented only in the success callback, so a failed request leaves the
                    // index alone and the next loadData asks for the same page again; after pages
                    // 1 and 2 load, the index is 3.
                    mPageIndex++;
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
