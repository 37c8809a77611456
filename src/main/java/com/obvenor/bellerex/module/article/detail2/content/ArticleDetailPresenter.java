/*
 * Loads an article and its album's chapters through ApiService and pushes the results to the
 * attached view. takeView must come before loadData or loadChapters, since both use mView while
 * building the request. Once dropView runs, those calls would hit a null view. Each request is
 * tied to the view's lifecycle with bindToLifecycle, and results are delivered on the Android main
 * thread.
 */
package com.obvenor.bellerex.module.article.detail2.content;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ArticleDetailPresenter implements ArticleDetailContract.Presenter {

    private ArticleDetailContract.View mView;
    private ApiService mApiService;
    private Preferences mPreferences;

    @Inject
    ArticleDetailPresenter(ApiService apiService, Preferences preferences) {
        mApiService = apiService;
        mPreferences = preferences;
    }


    @Override
    public void takeView(ArticleDetailContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData(String articleId) {
        mApiService.getArticleDetail(articleId)
                .compose(mView.<Article>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(article -> {
                    mView.setData(article);
                });
    }

    @Override
    public void loadChapters(String albumId) {
        // Only the list returned by getData() reaches the view; the rest of the paginated response
        // is dropped.
        mApiService.getAlbumArticles(1, 100, albumId, 0)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(articlePagination -> {
                    mView.setChapters(articlePagination.getData());
        });
    }

    @Override
    public String getUserId() {
        // Reads the account id straight from Preferences; there is no network call.
        return mPreferences.getAccountId();
    }
}
