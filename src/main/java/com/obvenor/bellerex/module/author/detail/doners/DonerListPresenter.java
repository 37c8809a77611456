/*
 * Presenter for the paged doner list of one article: loadData requests a page of up to 30 users
 * from ApiService and hands the page's data to the view together with the refresh flag. mPageIndex
 * carries state between calls: a refresh resets it to 1 and each successful page advances it.
 * takeView must run before loadData, because the request chain is built from the view's lifecycle
 * and refresh-layout bindings.
 */
package com.obvenor.bellerex.module.author.detail.doners;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.user.list.UserListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;
import javax.inject.Named;

public class DonerListPresenter implements UserListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int mType;
    private String mArticleId;
    private UserListContract.View mView;
    /**
     * One-based, and it always names the next page to request.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 30;
    private ApiService mApiService;

    @Inject
    DonerListPresenter(ApiService apiService, @Named("type") int type, @Named("articleId") String articleId) {
        mApiService = apiService;
        mType = type;
        mArticleId = articleId;
    }

    @Override
    public void takeView(UserListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        // Robust hot-patch hook: a loaded patch may replace this method
        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3205, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (refresh) {
            mPageIndex = 1;
        }
        // The screen's type is 0 for unlock and 1 for reward; the API takes 2 for unlock, 1 for reward.
        mApiService.getArticleDonerList(mPageIndex, mPageSize, mArticleId, mType == 0 ? 2 : 1)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), pagination}, this, changeQuickRedirect, false, 3208, new Class[]{boolean.class, Pagination.class}, void.class).isSupported) {
                        return;
                    }
                    // Advanced only on success, so after page 1 loads, the next non-refresh call
                    // asks for page 2; a refresh that succeeds also leaves it at 2.
                    mPageIndex++;
                    mView.setData(pagination.getData(), refresh);
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), e}, this, changeQuickRedirect, false, 3207, new Class[]{boolean.class, Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    // The error goes to the shared handler and then to the view with the same
                    // refresh flag; mPageIndex is not advanced, so the next load retries the same
                    // page.
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
