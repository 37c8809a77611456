/*
 * Fetches one of the signed-in user's own article lists, chosen by the injected type, page by
 * page, and pushes each page or each error to the attached view. takeView must run before
 * loadData, because the request chain reads the view to bind its lifecycle and refresh layout.
 * dropView sets the view back to null.
 */
package com.obvenor.bellerex.module.mine.history.article;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Pages through one of the signed-in user's own article lists, 20 per request.
 */
public class MyHistoryArticleListPresenter implements ArticleListContract.Presenter {

    private ApiService mApiService;
    private int mType;

    private ArticleListContract.View mView;

    /**
     * The next page to request, counted from 1. After a refresh and one successful load it is 2.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 20;

    @Inject
    MyHistoryArticleListPresenter(ApiService apiService, @Named("type") int type) {
        mApiService = apiService;
        mType = type;
    }

    @Override
    public void takeView(ArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        // A refresh starts again from page 1, and the same refresh flag tells the view to replace
        // its data rather than append to it.
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getMyArticleList(mPageIndex, mPageSize, mType)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    // Only a success moves the index forward. After an error the index stays put,
                    // so the next load asks for the same page again.
                    mPageIndex++;
                    mView.setData(pagination.getData(), refresh);
                }, e -> {
                    // The shared handler sees the error first. Then the view gets it with the
                    // refresh flag, so it can tell a failed reload from a failed load-more.
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
