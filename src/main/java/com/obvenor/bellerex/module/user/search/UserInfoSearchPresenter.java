/*
 * Runs the first-page search of one user's articles and albums and reports both to the view in one
 * SearchResult. takeView() must come before searchKeywords(), which calls the view at once;
 * dropView() clears it. Both requests ask for page 1 at the fixed page size.
 */
package com.obvenor.bellerex.module.user.search;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.search.result.SearchResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Searches the works and albums of one user and hands both first pages over at once.
 */
public class UserInfoSearchPresenter implements UserInfoSearchContract.Presenter {

    private ApiService mApiService;
    private String mUserId;

    private UserInfoSearchContract.View mView;

    private final int mPageSize = 20;

    @Inject
    UserInfoSearchPresenter(ApiService apiService, @Named("userId") String userId) {
        mApiService = apiService;
        mUserId = userId;
    }

    @Override
    public void takeView(UserInfoSearchContract.View view) {
        mView = view;
    }

    @Override
    public void searchKeywords(String keywords) {
        mView.showLoading();
        // zip emits only when both requests have answered. If either request fails, the whole
        // search goes to the error branch and no partial result is shown.
        Observable.zip(mApiService.searchUserArticles(1, mPageSize, keywords, mUserId),
                mApiService.searchUserAlbums(1, mPageSize, keywords, mUserId),
                (articles, albums) -> {
                    SearchResult result = new SearchResult();
                    result.setKeyword(keywords);
                    result.setArticles(articles.getData());
                    // The count is the server's total, not the size of this page. With 57 matching
                    // articles, the list holds 20 and the count is 57.
                    result.setArticleCount(articles.getTotalSize());
                    result.setAlbums(albums.getData());
                    result.setAlbumCount(albums.getTotalSize());
                    return result;
                })
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mView.hideLoading();
                    mView.onSearchCountsLoaded(result);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.hideLoading();
                    mView.showError(e);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
