/*
 * Loads pages of mixed articles for one circle and category and hands them to a
 * MixArticleListContract view. The constructor stores the api service and both ids and builds a
 * blacklist filter over the status session. takeView must be called before loadData, because
 * loadData uses mView to bind the request to the view's lifecycle and refresh layout; dropView
 * clears it. orderBy only stores the sort value used by the next request.
 */
package com.obvenor.bellerex.module.category.detail.fragment.custom;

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

public class CategoryCustomListPresenter implements MixArticleListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MixArticleListContract.View mView;

    private ApiService mApiService;
    private String mCircleId;
    private String mCategoryId;
    /**
     * Stays 0 until orderBy is called, and is sent unchanged to getCircleArticleList.
     */
    private int mOrder;

    /**
     * Page number for the next request, starting at 1.
     */
    private int mPageIndex = 1;
    /**
     * Every request asks for 20 items.
     */
    private final int mPageSize = 20;
    private BlacklistTransformerFactory mBlacklistTransformerFactory;

    @Inject
    CategoryCustomListPresenter(ApiService apiService, StatusSession statusSession,
                                @Named("categoryId") String categoryId, @Named("circleId") String circleId) {
        mApiService = apiService;
        mCategoryId = categoryId;
        mCircleId = circleId;
        // The session's getBlacklist is passed as a method reference, not as a list taken now.
        mBlacklistTransformerFactory = new BlacklistTransformerFactory(statusSession::getBlacklist);
    }

    @Override
    public void takeView(MixArticleListContract.View view) {
        mView = view;
    }

    /**
     * Does not reset mPageIndex or reload, so the new order only applies from the next loadData
     * call.
     */
    public void orderBy(int order) {
        mOrder = order;
    }

    @Override
    public void loadData(boolean override) {
        if (PatchProxy.proxy(new Object[]{new Byte(override ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3658, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // override true restarts from page 1; false continues with the next page. For example,
        // after two successful loads mPageIndex is 3, and loadData(true) requests page 1 again and
        // leaves it at 2 on success.
        if (override) {
            mPageIndex = 1;
        }
        // order 排序模式
        mApiService.getCircleArticleList(mPageIndex, mPageSize, mCircleId, "", mCategoryId, mOrder)
                .map(Pagination::getData)
                .compose(mBlacklistTransformerFactory.ofMixArticles())
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(list -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(override ? (byte) 1 : (byte) 0), list}, this, changeQuickRedirect, false, 3661, new Class[]{boolean.class, List.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The page advances only after a successful response, so a failed request is
                    // retried with the same page next time.
                    mPageIndex++;
                    mView.setData(list, override);
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(override ? (byte) 1 : (byte) 0), e}, this, changeQuickRedirect, false, 3660, new Class[]{boolean.class, Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Errors are passed to ThrowableHandler and then to the view with the same
                    // override flag as the request that failed.
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, override);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }

}
