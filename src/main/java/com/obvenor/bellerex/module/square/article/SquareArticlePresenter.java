/*
 * Drives the square's article tab. loadData pages articles from the followed-users feed or from
 * one user's list, chosen from the view's user id on each call. Every page passes through the
 * blacklist transformer before it reaches the view. loadRecommenders fills the followed-user
 * strip. clearBadge fires a server call whose result is ignored. takeView must come first, because
 * every call reads mView. dropView clears the view, and each stream is bound to the view's
 * lifecycle.
 */
package com.obvenor.bellerex.module.square.article;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Pages the articles of the followed users (or of the one user the view picked) and loads the
 * strip of followed users above them.
 */
public class SquareArticlePresenter implements SquareArticleContract.Presenter {

    /**
     * One page size serves both sources, so the index stays valid when the view switches between
     * all users and one user.
     */
    private final int mPageSize = 20;
    /**
     * Next page to request; reset to 1 by a refresh and advanced only after a successful load.
     */
    private int mPageIndex = 1;

    private ApiService mApiService;
    private Preferences mPreferences;

    private SquareArticleContract.View mView;

    private BlacklistTransformerFactory mBlacklistTransformerFactory;

    @Inject
    SquareArticlePresenter(ApiService apiService, StatusSession statusSession, Preferences preferences) {
        mApiService = apiService;
        mPreferences = preferences;
        // The factory gets the session's blacklist getter, not a list of its own.
        mBlacklistTransformerFactory = new BlacklistTransformerFactory(statusSession::getBlacklist);
    }

    @Override
    public void takeView(ArticleListContract.View view) {
        // The cast needs a SquareArticleContract.View. Any other ArticleListContract.View throws
        // ClassCastException here.
        mView = (SquareArticleContract.View) view;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageIndex = 1;
        }
        // Read on every call, so a new user id switches the source at once. Only a refresh resets
        // the page index, not a change of user.
        String userId = mView.getUserId();
        Observable<Pagination<Article>> observable = userId == null
                ? mApiService.getFollowingArticleList(mPageIndex, mPageSize)
                : mApiService.getUserArticles(mPageIndex, mPageSize, userId);
        // Pagination is unwrapped to its data list first, so the blacklist transformer works on
        // the bare articles.
        observable.map(Pagination::getData)
                .compose(mBlacklistTransformerFactory.ofArticles())
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(articles -> {
                    // Example: a refresh asks for page 1 and leaves the index at 2. A failed load
                    // leaves the index as it was, so the next try asks for the same page again.
                    mPageIndex++;
                    mView.setData(articles, isRefresh);
                }, throwable -> {
                    ThrowableHandler.handle(throwable);
                    mView.setDataError(throwable, isRefresh);
                });
    }

    /**
     * Always the first 20 followed users of the signed-in account, with no paging for the strip.
     * The results are moved to the main thread before showRecommenders runs.
     */
    @Override
    public void loadRecommenders() {
        // type 2: the users the account follows
        mApiService.getFollowers(1, 20, 2, mPreferences.getAccountId())
                .map(Pagination::getData)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> mView.showRecommenders(users), throwable -> {
                    ThrowableHandler.handle(throwable);
                    mView.showError(throwable);
                });
    }

    @Override
    public void clearBadge(String userId) {
        // The success result is discarded, and failures only reach ThrowableHandler, so the view
        // is never told the outcome.
        mApiService.clearUserBadge(userId)
                .compose(mView.bindToLifecycle())
                .subscribe(result -> {
                }, ThrowableHandler::handle);
    }

    @Override
    public void dropView() {
        // Until takeView runs again, any load method throws NullPointerException on mView.
        mView = null;
    }
}
