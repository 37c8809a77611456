/*
 * Loads pages of a circle's mixed articles for a MixArticleListContract view. The constructor
 * keeps the circle id, circle name, category id and order, which become request parameters.
 * takeView must run before loadData because the request pipeline and its callbacks call into
 * mView, and dropView clears it again. A non-refresh load fetches page mPageIndex of 20 items and
 * unwraps the Pagination. It then filters the list through the blacklist transformer and binds it
 * to the view's lifecycle and refresh layout. On success it advances the page index and hands the
 * list to the view.
 */
package com.obvenor.bellerex.module.circle.articles;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CircleArticleListPresenter implements MixArticleListContract.Presenter {
    /**
     * Checked by each PatchProxy.proxy call below; when a call reports isSupported, the method or
     * callback returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One-based page to request next. It moves forward only after a page arrives, so a failed load
     * asks for the same page again. Example: starting at 1, two successful loads request pages 1
     * and 2 and leave it at 3.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 20;

    private ApiService mApiService;

    private MixArticleListContract.View mView;

    private String mCircleId;
    private String mCircleName;
    private String mCategoryId;
    private int mOrder;

    private BlacklistTransformerFactory mBlacklistTransformerFactory;

    @Inject
    CircleArticleListPresenter(ApiService apiService,
                               StatusSession session,
                               @Named("circleId") String circleId,
                               @Named("circleName") String circleName,
                               @Named("categoryId") String categoryId,
                               @Named("order") int order) {
        mApiService = apiService;

        mCircleId = circleId;
        mCircleName = circleName;
        mCategoryId = categoryId;
        mOrder = order;

        // Only the method reference holds the session, so the blacklist is read from it each time
        // the factory invokes the reference rather than copied here.
        mBlacklistTransformerFactory = new BlacklistTransformerFactory(session::getBlacklist);
    }

    @Override
    public void takeView(MixArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The boolean is boxed as a Byte of 1 or 0 so it can travel in the proxy's Object array.
        if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                3705, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (isRefresh) {
            // A refresh only resets paging to the second page
            mPageIndex = 2;
        } else {
            mApiService.getCircleArticleList(mPageIndex, mPageSize, mCircleId, mCircleName, mCategoryId, mOrder)
                    .map(Pagination::getData)
                    .compose(mBlacklistTransformerFactory.ofMixArticles())
                    .compose(mView.bindToLifecycle())
                    .compose(mView.bindToRefreshLayout())
                    .subscribe(mixArticles -> {
                        // The callback runs its own proxy check with the captured isRefresh and
                        // the received list. isRefresh is false on this path, since the request is
                        // made only in the else branch.
                        if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), mixArticles}, this,
                                changeQuickRedirect, false, 3708, new Class[]{boolean.class, List.class},
                                void.class).isSupported) {
                            return;
                        }
                        mPageIndex++;
                        mView.setData(mixArticles, isRefresh);
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), throwable}, this,
                                changeQuickRedirect, false, 3707, new Class[]{boolean.class, Throwable.class},
                                void.class).isSupported) {
                            return;
                        }
                        // The shared handler sees the throwable before the view shows the error;
                        // mPageIndex is left unchanged.
                        ThrowableHandler.handle(throwable);
                        mView.setDataError(throwable, isRefresh);
                    });
        }
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
