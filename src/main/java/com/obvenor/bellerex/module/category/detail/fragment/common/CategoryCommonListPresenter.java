/*
 * Loads one category's mixed article list page by page for a view attached through takeView.
 * loadData fetches a page of 20 for mCategoryId, in the order last set by orderBy, and unwraps the
 * pagination data. It then runs the list through a blacklist transformer and the view's lifecycle
 * and refresh-layout bindings before handing it to the view. mPageIndex is the shared cursor:
 * refresh resets it to 1 and each successful page advances it. takeView must come before loadData,
 * because the pipeline reads mView while it is being built.
 */
package com.obvenor.bellerex.module.category.detail.fragment.common;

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

public class CategoryCommonListPresenter implements MixArticleListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ApiService mApiService;
    private MixArticleListContract.View mView;
    private String mCategoryId;
    /**
     * Next page to request, starting at 1.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 20;
    private BlacklistTransformerFactory mBlacklistTransformerFactory;
    /**
     * Sort order sent with each request; it is 0 until orderBy is called.
     */
    private int mOrder;

    @Inject
    CategoryCommonListPresenter(ApiService apiService, StatusSession statusSession, @Named("categoryId") String categoryId) {
        this.mApiService = apiService;
        this.mCategoryId = categoryId;
        // Passes a method reference rather than a list, so the session is only queried when the
        // transformer calls it.
        this.mBlacklistTransformerFactory = new BlacklistTransformerFactory(statusSession::getBlacklist);
    }

    @Override
    public void takeView(MixArticleListContract.View view) {
        this.mView = view;
    }

    /**
     * Takes effect on the next loadData call. A request already running keeps the order it was
     * sent with.
     */
    public void orderBy(int order) {
        this.mOrder = order;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public void loadData(boolean refresh) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3619, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Example: loadData(true) asks for page 1 and, on success, moves the cursor to 2; a
        // following loadData(false) then asks for page 2.
        if (refresh) {
            this.mPageIndex = 1;
        }
        this.mApiService.getCategoryArticleList(this.mPageIndex, 20, this.mCategoryId, this.mOrder).map(Pagination::getData).compose(this.mBlacklistTransformerFactory.ofMixArticles()).compose(this.mView.bindToLifecycle()).compose(this.mView.bindToRefreshLayout()).subscribe(list -> {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), list}, this, changeQuickRedirect, false, 3622, new Class[]{Boolean.TYPE, List.class}, Void.TYPE).isSupported) {
                return;
            }
            // Advanced only after a page arrives, so the next load requests a failed page again.
            this.mPageIndex++;
            this.mView.setData(list, refresh);
        }, e -> {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), e}, this, changeQuickRedirect, false, 3621, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            // A failure leaves mPageIndex unchanged. refresh tells the view whether the failed load was
            // a refresh.
            ThrowableHandler.handle(e);
            this.mView.setDataError(e, refresh);
        });
    }
}
