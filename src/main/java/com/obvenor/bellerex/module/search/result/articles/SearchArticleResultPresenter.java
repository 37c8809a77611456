/*
 * Loads search results page by page for an article list view. loadData calls
 * ApiService.searchArticles with the current page, a page size of 10, the keywords read from the
 * provider at call time, a fixed 0 and the category id. It binds the request to the view's
 * lifecycle and refresh layout, then delivers either the page's data or the error to the view.
 * takeView must be called before loadData, because the chain dereferences mView while it is being
 * built; dropView clears it. The page counter is the only state that changes between loads.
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

public class SearchArticleResultPresenter implements ArticleListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ApiService mApiService;
    private Provider<String> mKeywords;
    private ArticleListContract.View mView;
    /**
     * Next page to request, starting at 1. A refresh resets it and only a successful response
     * advances it, so a failed load retries the same page.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 10;
    private String mCategoryId;


    @Inject
    SearchArticleResultPresenter(ApiService apiService, @Named("keywords") Provider<String> keywords, @Named("categoryId") String categoryId) {
        this.mApiService = apiService;
        this.mKeywords = keywords;
        this.mCategoryId = categoryId;
    }

    @Override
    public void takeView(ArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5667, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (refresh) {
            mPageIndex = 1;
        }
        // Keywords are read here, at request time, so a refresh picks up the fragment's current
        // arguments.
        mApiService.searchArticles(mPageIndex, mPageSize, mKeywords.get(), 0, mCategoryId)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    if (PatchProxy.proxy(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), pagination}, this, changeQuickRedirect, false, 5670, new Class[]{Boolean.TYPE, Pagination.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Example: a refresh requests page 1, and success moves the counter to 2, so
                    // the next non-refresh load requests page 2 with 10 items.
                    mPageIndex++;
                    mView.setData(pagination.getData(), refresh);
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), e}, this, changeQuickRedirect, false, 5669, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ThrowableHandler.handle(e);
                    // The refresh flag is passed through so the view can tell a failed refresh
                    // from a failed next-page load. mPageIndex stays unchanged.
                    mView.setDataError(e, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
