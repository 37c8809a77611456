/*
 * Pages an article list for one recommend type. loadData requests the current page from
 * ApiService, routes it through the view's lifecycle and refresh-layout transformers, and gives
 * the articles or the error to the view. takeView must come first, since loadData dereferences
 * mView.
 */
package com.obvenor.bellerex.module.home.section.recommend.list;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads one recommend ranking (the "type" argument: 0 daily, 1 monthly, 2 total), 20 a page; a
 * refresh starts again from page 1 and the index moves on only after a page has loaded.
 */
public class SectionRecommendListPresenter implements ArticleListContract.Presenter {

    private ApiService mApiService;
    private ArticleListContract.View mView;
    private int mType;

    private int mPageIndex = 1;
    private final int mPageSize = 20;

    @Inject
    SectionRecommendListPresenter(ApiService apiService, @Named("type") int type) {
        mApiService = apiService;
        mType = type;
    }

    @Override
    public void takeView(ArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(final boolean refresh) {
        if (refresh) {
            // The index is reset before the request is built, so a refresh always asks for page 1.
            mPageIndex = 1;
        }
        mApiService.getRecommendRankList(mType, mPageIndex, mPageSize)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    mView.setData(pagination.getData(), refresh);
                    // Advanced only on success, so after a failure the next call asks for the same
                    // page again; with pages 1 and 2 loaded, the next request is page 3.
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
