/*
 * Fetches articles for the detail pager through ApiService and keeps the id of the latest one.
 * loadData requests the article for the starting id, then chains a request for the article after
 * it, and both reach the view in one setData call. loadNextData requests the article after the
 * current id and on success moves mArticleId to it, so repeated calls walk forward one article at
 * a time. Both need takeView first, because they read mView while building the request.
 */
package com.obvenor.bellerex.module.video.detail2;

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
    private String mArticleId;
    private String mUserId;

    @Inject
    ArticleDetailPresenter2(ApiService apiService, @Named("articleId") String articleId, @Named("userId") String userId) {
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
        List<Article> data = new ArrayList<>();

        mApiService
                .getArticleDetail(mArticleId)
                .flatMap(article -> {
                    data.add(article);
                    // This request still uses the starting id; only loadNextData advances
                    // mArticleId.
                    return mApiService.getNextArticle(mArticleId, 0, mUserId);
                })
                .compose(mView.bindToLifecycle())
                .subscribe(result -> {
                    data.add(result);

                    mView.setData(data);
                }, throwable -> {
                    // On error the view still gets what was collected: an empty list if the detail
                    // request failed, or one article if only the next request failed.
                    ThrowableHandler.handle(throwable);
                    mView.setData(data);
                });
    }

    @Override
    public void loadNextData() {
        mApiService
                .getNextArticle(mArticleId, 0, mUserId)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Moving the id forward makes the following call ask for the article after
                    // this one.
                    mArticleId = result.getId();
                    mView.setNextData(result);
                });
    }

    @Override
    public String getArticleId() {
        return mArticleId;
    }
}
