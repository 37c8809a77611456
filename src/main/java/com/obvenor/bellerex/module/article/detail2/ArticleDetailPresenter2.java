/*
 * Loads articles for the detail screen through ApiService and pushes them to the attached view.
 * loadData chains the detail request for the starting id with a next-article request and gathers
 * both results into one list. loadNextData fetches one article and moves the current id to it.
 * takeView must come before either load, and both loads bind to the view's lifecycle.
 */
package com.obvenor.bellerex.module.article.detail2;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ArticleDetailPresenter2 implements ArticleDetailContract2.Presenter {

    private ArticleDetailContract2.View mView;
    private ApiService mApiService;
    /**
     * Starts as the intent's id and is replaced by each article that loadNextData receives, so
     * getArticleId reports the newest one.
     */
    private String mArticleId;
    private String mUserId;

    @Inject
    ArticleDetailPresenter2(ApiService apiService,
                            @Named("articleId") String articleId,
                            @Named("userId") String userId) {
        mApiService = apiService;
        mArticleId = articleId;
        mUserId = userId;
    }

    @Override
    public void takeView(ArticleDetailContract2.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData() {
        // Filled by both steps of the chain. Example: if the detail call succeeds and the next
        // call fails, the error path sends a one-item list. If the detail call fails, it sends an
        // empty list.
        List<Article> data = new ArrayList<>();
        mApiService.getArticleDetail(mArticleId).flatMap(article -> {
            data.add(article);
            return mApiService.getNextArticle(mArticleId, 0, mUserId);
        }).compose(mView.bindToLifecycle())
                .compose(mView.bindToSplashLoadingLayout())
                .subscribe(article -> {
                    data.add(article);
                    mView.setData(data);
                }, throwable -> {
                    ThrowableHandler.handle(throwable);
                    // On error the view still gets whatever was collected before the failure.
                    mView.setData(data);
                });
    }

    @Override
    public void loadNextData() {
        // Unlike loadData, this stream shows no splash loading and switches to the main thread
        // itself.
        mApiService.getNextArticle(mArticleId, 0, mUserId)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(article -> {
                    // After this, the next loadNextData request uses this article's id, and
                    // getArticleId returns it.
                    mArticleId = article.getId();
                    mView.setNextData(article);
                });
    }

    @Override
    public String getArticleId() {
        return mArticleId;
    }
}
