/*
 * Presenter for the author center: once takeView supplies the view, loadData requests the author
 * statistics from ApiService and passes each emitted result to the view's setData. The request is
 * tied to the view's lifecycle and refresh layout, so takeView must come before loadData, and
 * dropView clears the view reference afterward.
 */
package com.obvenor.bellerex.module.author.detail;

import com.obvenor.bellerex.data.model.Statistics;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;

public class AuthorCenterPresenter implements AuthorCenterContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private AuthorCenterContract.View mView;
    private ApiService mApiService;

    @Inject
    AuthorCenterPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(AuthorCenterContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        // Robust hot-patch hook: a loaded patch may replace this method
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3186, new Class[0], void.class).isSupported) {
            return;
        }
        // Uses mView to build the chain, so calling this before takeView or after dropView throws
        // a NullPointerException.
        mApiService.getAuthorStatistics()
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(statistics -> {
                    if (PatchProxy.proxy(new Object[]{statistics}, this, changeQuickRedirect, false, 3188, new Class[]{Statistics.class}, void.class).isSupported) {
                        return;
                    }
                    mView.setData(statistics);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
