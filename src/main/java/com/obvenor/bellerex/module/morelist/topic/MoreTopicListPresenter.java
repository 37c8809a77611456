/*
 * Loads topic articles page by page into the article list view it is given. takeView must run
 * before loadData, and mPageIndex carries the next page number between calls.
 */
package com.obvenor.bellerex.module.morelist.topic;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import javax.inject.Inject;

/**
 * Pages through the topic articles.
 */
public class MoreTopicListPresenter implements ArticleListContract.Presenter {

    private final int mPageSize = 20;
    private int mPageIndex = 1;

    private ApiService mApiService;
    private ArticleListContract.View mView;

    @Inject
    MoreTopicListPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(ArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData(boolean refresh) {
        // A refresh starts again at page 1; otherwise the request continues from the page after
        // the last one that arrived.
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getTopicArticleList(mPageIndex, mPageSize)
                .map(Pagination::getData)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(list -> {
                    // Only a success moves on to the next page, so after a failure the same page
                    // is requested again. The refresh flag is passed on so the view knows which
                    // kind of load this was.
                    mPageIndex++;
                    mView.setData(list, refresh);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }
}
