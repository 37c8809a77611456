/*
 * Loads pages of label cards for the view and tracks which page comes next. takeView must be
 * called before loadData, because the request chain binds through mView. A refresh resets paging
 * and records the refresh time, and the request sends the previous refresh time, in seconds. Each
 * success hands the cards to the view and moves paging forward, while each failure goes to
 * ThrowableHandler and then to the view.
 */
package com.obvenor.bellerex.module.square.following.labels;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;

public class LabelCardListPresenter implements LabelCardListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LabelCardListContract.View mView;
    private ApiService mApiService;
    private Preferences mPreferences;
    /**
     * Page numbers start at 1, and each successful load moves this forward.
     */
    private int mPageIndex = 1;
    private int mPageSize = 30;

    @Inject
    LabelCardListPresenter(ApiService apiService, Preferences preferences) {
        mApiService = apiService;
        mPreferences = preferences;
    }

    @Override
    public void takeView(LabelCardListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                6158, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Read before a refresh overwrites it, so the request carries the earlier refresh time: a
        // stored 5000 ms becomes 5.
        long lastQueryTime = mPreferences.getLabelRefreshTime() / 1000;
        if (isRefresh) {
            mPageIndex = 1;
            // The new refresh time is saved in milliseconds when the request starts, not when it
            // succeeds.
            mPreferences.setLabelRefreshTime(System.currentTimeMillis());
        }
        // The request ends with the view's lifecycle and also drives the view's refresh layout.
        mApiService.getLabelCardList(mPageIndex, mPageSize, lastQueryTime)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), pagination}, this,
                            changeQuickRedirect, false, 6161, new Class[]{boolean.class, Pagination.class},
                            void.class).isSupported) {
                        return;
                    }
                    mView.setData(pagination.getData(), isRefresh);
                    // The page advances only on success, so a failed load-more asks for the same
                    // page again.
                    mPageIndex++;
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), e}, this,
                            changeQuickRedirect, false, 6160, new Class[]{boolean.class, Throwable.class},
                            void.class).isSupported) {
                        return;
                    }
                    ThrowableHandler.handle(e);
                    // The error is logged through the shared handler first, and then the view
                    // shows it for a refresh or a load-more.
                    mView.setDataError(e, isRefresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
