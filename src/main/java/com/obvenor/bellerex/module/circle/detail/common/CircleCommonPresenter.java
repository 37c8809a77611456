/*
 * Loads a circle's info and two article lists, then pushes them to an attached view. The
 * constructor stores the circle id, name and category id from their named qualifiers and builds a
 * blacklist filter over the status session. takeView must run before loadData, because building
 * the request chain reads the lifecycle and loading-state transformers from the view. loadData
 * fetches the circle info first, then issues two article-list requests. Their filtered results are
 * combined and delivered with the circle through setData, while any error goes to ThrowableHandler
 * and then to setDataError.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import androidx.core.util.Pair;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CircleCommonPresenter implements CircleCommonContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;
    private String mCircleId;
    private String mCircleName;
    private String mCategoryId;
    /**
     * This wraps statusSession::getBlacklist. Its ofMixArticles() transformer filters both article
     * lists before they are combined.
     */
    private BlacklistTransformerFactory mBlacklistTransformerFactory;

    private CircleCommonContract.View mView;

    @Inject
    CircleCommonPresenter(ApiService apiService, StatusSession statusSession,
                          @Named("circleId") String circleId,
                          @Named("circleName") String circleName,
                          @Named("categoryId") String categoryId) {
        this.mApiService = apiService;
        this.mCircleId = circleId;
        this.mCircleName = circleName;
        this.mCategoryId = categoryId;
        // A bound method reference evaluates its receiver immediately, so a null statusSession
        // throws a NullPointerException here and not later.
        this.mBlacklistTransformerFactory = new BlacklistTransformerFactory(statusSession::getBlacklist);
    }

    @Override
    public String getCircleId() {
        return mCircleId;
    }

    @Override
    public String getCircleName() {
        return mCircleName;
    }

    @Override
    public void takeView(CircleCommonContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData(boolean isFirstPage) {
        // When a patch handles this call, no request is made and the view receives nothing.
        if (PatchProxy.proxy(new Object[]{new Byte(isFirstPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3811, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flatMap starts the article requests only after getCircleInfo emits. Its result
        // selector, Pair::create, pairs each circle with the combined lists, giving Pair<Circle,
        // Pair<first list, second list>>.
        mApiService.getCircleInfo(mCircleId, mCircleName).flatMap((Function<Circle, ObservableSource<Pair<List<MixArticle>, List<MixArticle>>>>)
            circle -> {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{circle}, this, changeQuickRedirect, false, 3815, new Class[]{Circle.class}, ObservableSource.class);
                if (result.isSupported) {
                    return (ObservableSource) result.result;
                }
                // Both requests pass 1 and 20 as their leading arguments whatever isFirstPage is,
                // and they differ only in the final argument: 0 here and 1 below. Each list is
                // taken from the Pagination via getData and then run through the blacklist
                // transformer.
                Observable<List<MixArticle>> normalArticleObservable = mApiService.getCircleArticleList(1, 20, mCircleId, mCircleName, mCategoryId, 0)
                    .map(Pagination::getData)

                    .compose(mBlacklistTransformerFactory.ofMixArticles());

                Observable<List<MixArticle>> pinnedArticleObservable = mApiService.getCircleArticleList(1, 20, mCircleId, mCircleName, mCategoryId, 1)
                    .map(Pagination::getData)

                    .compose(mBlacklistTransformerFactory.ofMixArticles());
                // combineLatest emits nothing until both lists have arrived. An error from either
                // request ends the chain and reaches the error callback.
                return Observable.combineLatest(normalArticleObservable, pinnedArticleObservable, Pair::create);
            },
            Pair::create
        ).compose(mView.bindToLifecycle())
            .compose(isFirstPage ? mView.bindToPageStateLayout() : mView.bindToRefreshLayout())
            .subscribe(pair -> {
                // isFirstPage only chooses which view transformer wraps the stream:
                // bindToPageStateLayout for true, bindToRefreshLayout for false. The requests
                // themselves are identical in both cases.
                if (PatchProxy.proxy(new Object[]{pair}, this, changeQuickRedirect, false, 3814, new Class[]{Pair.class}, Void.TYPE).isSupported) {
                    return;
                }
                // pair.first is the circle from getCircleInfo. pair.second holds the lists in
                // combine order, so setData receives the final-argument-0 list second and the
                // final-argument-1 list third.
                Circle circle = pair.first;
                Pair<List<MixArticle>, List<MixArticle>> rightPair = pair.second;
                mView.setData(circle, rightPair.first, rightPair.second);

            }, e -> {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 3813, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The error goes to the shared handler first and is then passed to the view as
                // well.
                ThrowableHandler.handle(e);
                mView.setDataError(e);
            });
    }

    @Override
    public void dropView() {
        // After this, loadData must not be called until takeView attaches a view again, because
        // building the chain dereferences mView.
        this.mView = null;
    }
}
