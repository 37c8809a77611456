/*
 * Loads further pages of one user's article search into an ArticleListContract view. setKeyword()
 * and takeView() must come before loadData(false), which uses both. mPageIndex holds the next page
 * to request and moves forward only after a successful response.
 */
package com.obvenor.bellerex.module.user.search.article;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import javax.inject.Inject;

/**
 * Pages on through one user's search results, 20 per request. The first page comes with the
 * search itself (UserInfoSearchPresenter), so a refresh only moves paging on to page two.
 */
public class UserSearchArticleListPresenter implements ArticleListContract.Presenter {

    private ApiService mApiService;
    private String mUserId;
    private String mKeyword;

    private ArticleListContract.View mView;

    private int mPageIndex = 1;
    private final int mPageSize = 20;

    @Inject
    UserSearchArticleListPresenter(ApiService apiService, String userId) {
        mApiService = apiService;
        mUserId = userId;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    public void takeView(ArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            // Page 1 already arrived with the first search, so a refresh sends no request. With a
            // page size of 20, the next load asks for page 2, which holds items 21 to 40.
            mPageIndex = 2;
            return;
        }
        mApiService.searchUserArticles(mPageIndex, mPageSize, mKeyword, mUserId)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    // The index advances only on success, so after an error the next load asks for
                    // the same page again.
                    mPageIndex++;
                    mView.setData(pagination.getData(), false);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, false);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
