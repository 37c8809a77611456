/*
 * Loads pages of keyword search results into an article list view. takeView must come before
 * loadData, since the request binds to the view's lifecycle and refresh layout through mView;
 * dropView clears the reference. mPageIndex is the only paging state. A refresh call resets it to
 * 2 and returns without a request, while a non-refresh call fetches the current page and advances
 * the index only when a result arrives. Keywords are read from the provider at each request.
 */
package com.obvenor.bellerex.module.search.result.articles;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public class SearchArticleListPresenter implements ArticleListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ArticleListContract.View mView;
    private ApiService mApiService;

    private Provider<String> mKeywords;
    /**
     * Starts at 1, so the first non-refresh load asks for page 1. After any refresh, the next
     * request asks for page 2.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 10;

    @Inject
    SearchArticleListPresenter(ApiService apiService,
                               @Named("keywords") Provider<String> keywords) {
        mApiService = apiService;
        mKeywords = keywords;
    }

    @Override
    public void takeView(ArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5639, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (refresh) {
            mPageIndex = 2;
            return;
        }

        mApiService.searchArticles(mPageIndex, mPageSize, mKeywords.get(), 0)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(p -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), p}, this, changeQuickRedirect, false, 5642, new Class[]{Boolean.TYPE, Pagination.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only a successful page moves the index. On error it stays put, and the next
                    // non-refresh load repeats the same page.
                    mPageIndex++;
                    mView.setData(p.getData(), refresh);
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), e}, this, changeQuickRedirect, false, 5641, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE).isSupported) {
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
