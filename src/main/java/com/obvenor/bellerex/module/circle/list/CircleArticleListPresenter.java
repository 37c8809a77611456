/*
 * Loads circle articles page by page from the remote API and pushes them to the article list view.
 * takeView must run before loadData, because every request is composed with the view's lifecycle
 * and refresh-layout transformers; dropView detaches the view. Paging state lives in mPageIndex,
 * which starts at 1.
 */
package com.obvenor.bellerex.module.circle.list;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import javax.inject.Inject;
import javax.inject.Named;

public class CircleArticleListPresenter implements ArticleListContract.Presenter {
    private static final int pageSize = 10;

    private ApiService mApiService;
    private String mCircleId;
    private String mCircleName;
    private int mOrder;
    private ArticleListContract.View mView;
    private int mPageIndex = 1;

    @Inject
    CircleArticleListPresenter(ApiService apiService, @Named("circleId") String circleId, @Named("circleName") String circleName, @Named("order") int order) {
        mApiService = apiService;
        mCircleId = circleId;
        mCircleName = circleName;
        mOrder = order;
    }

    @Override
    public void takeView(ArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        // A refresh restarts at page 1; a load-more keeps the pending page number.
        if (refresh) mPageIndex = 1;

        mApiService.getCircleArticleList(mPageIndex, pageSize, mCircleId, mCircleName, mOrder)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    // The index advances only on success, so after a failure the next load-more
                    // asks for the same page again. For example, a refresh fetches page 1 and
                    // leaves the index at 2; a load-more then fetches page 2 and leaves it at 3.
                    mPageIndex++;
                    mView.setData(pagination.getData(), refresh);
                }, t -> {
                    // The shared handler sees the error first, then the view chooses how to show
                    // it based on refresh.
                    ThrowableHandler.handle(t);
                    mView.setDataError(t, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
