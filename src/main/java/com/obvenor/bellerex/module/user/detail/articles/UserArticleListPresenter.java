/*
 * Loads a user's articles page by page from ApiService and pushes them to the attached view.
 * takeView() must come before loadData() or refresh(), since both build their request chains from
 * mView; dropView() detaches it. mPageIndex is the shared paging cursor. A refresh always fetches
 * page 1 and resets the cursor to 2, while loading more fetches the current page and advances by
 * one only on success. Failures go to ThrowableHandler and then to the view's error callback.
 */
package com.obvenor.bellerex.module.user.detail.articles;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;

public class UserArticleListPresenter implements ArticleListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ApiService mApiService;
    private ArticleListContract.View mView;
    private String mUserId;
    /**
     * Next page to request when loading more; it starts at 1, so a first non-refresh load fetches
     * the first page.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 10;

    @Inject
    UserArticleListPresenter(ApiService apiService, String userId) {
        mApiService = apiService;
        mUserId = userId;
    }

    public void takeView(ArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                6485, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Refreshes go through refresh(), which ignores mPageIndex and always asks for page 1.
        if (isRefresh) {
            refresh();
            return;
        }
        // Requests page mPageIndex of size mPageSize for mUserId, passing the stream through the
        // view's lifecycle and refresh-layout transformers before subscribing.
        mApiService.getUserArticles(mPageIndex, mPageSize, mUserId)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), pagination}, this,
                            changeQuickRedirect, false, 6491, new Class[]{boolean.class, Pagination.class},
                            void.class).isSupported) {
                        return;
                    }
                    // Advances only after a page arrives. From 2, a successful load leaves 3,
                    // while a failure keeps 2, so the next attempt asks for the same page.
                    mPageIndex++;
                    mView.setData(pagination.getData(), isRefresh);
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), e}, this,
                            changeQuickRedirect, false, 6490, new Class[]{boolean.class, Throwable.class},
                            void.class).isSupported) {
                        return;
                    }
                    ThrowableHandler.handle(e);
                    // isRefresh is always false on this path, since refreshes return earlier.
                    mView.setDataError(e, isRefresh);
                });
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6486, new Class[0],
                void.class).isSupported) {
            return;
        }
        mApiService.getUserArticles(1, mPageSize, mUserId)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    if (PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 6489,
                            new Class[]{Pagination.class}, void.class).isSupported) {
                        return;
                    }
                    // Page one is shown again, so loading more goes on from page two.
                    mPageIndex = 2;
                    mView.setData(pagination.getData(), true);
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 6488,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, true);
                });
    }

    /**
     * Sets the paging cursor directly; the next load-more requests this page.
     */
    public void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
