/*
 * Loads the favorite-article list page by page from ApiService and pushes each page to the
 * attached view. takeView must be called before loadData, since the request stream composes on
 * mView; dropView clears it. Before a page is delivered, each article in it is marked as followed
 * in StatusSession. mPageIndex is the cursor carried between successive loadData calls.
 */
package com.obvenor.bellerex.module.mine.favorite.article;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.inject.Inject;

public class FavoriteArticleListPresenter implements ArticleListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;
    private StatusSession mStatusSession;

    private ArticleListContract.View mView;

    /**
     * Next page to request: starts at 1, is reset by a refresh and advances only after a page
     * arrives, so a failed load retries the same page.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 20;

    @Inject
    FavoriteArticleListPresenter(ApiService apiService, StatusSession statusSession) {
        mApiService = apiService;
        mStatusSession = statusSession;
    }

    @Override
    public void takeView(ArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4835, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Example: after two successful loads mPageIndex is 3; loadData(true) requests page 1 with
        // 20 items, and on success the index becomes 2.
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getFavoriteArticleList(mPageIndex, mPageSize)
                .map(pagination -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 4839, new Class[]{Pagination.class}, Pagination.class);
                    if (result.isSupported) {
                        return (Pagination) result.result;
                    }
                    // Each returned article id is marked as followed in the session before the
                    // page is passed on, so follow state is updated as part of loading.
                    for (Article article : pagination.getData()) {
                        mStatusSession.setArticleFollowed(article.getId(), true);
                    }
                    return pagination;
                })
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : 0), pagination}, this, changeQuickRedirect, false, 4838, new Class[]{Boolean.TYPE, Pagination.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mPageIndex++;
                    // The refresh flag is handed to the view unchanged, letting it distinguish a
                    // first-page load from a further page.
                    mView.setData(pagination.getData(), refresh);
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : 0), e}, this, changeQuickRedirect, false, 4837, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
