/*
 * Drives a paged keyword search for the all-results list and a separate recommendation load,
 * pushing results into the attached view. takeView must run before either load, because both
 * dereference mView to bind the request to the view's lifecycle; dropView clears it. mPageIndex is
 * the only paging state. A refresh call resets it to 2 and returns without a request, while a
 * non-refresh call fetches that page and advances the index only on success. Keywords are pulled
 * from the provider on each request, so they reflect the fragment at call time.
 */
package com.obvenor.bellerex.module.search.result.all;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Provider;

public class SearchAllListPresenter implements SearchAllListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private SearchAllListContract.View mView;
    private ApiService mApiService;

    private Provider<String> mKeywords;
    /**
     * Next page to request, which is 2 both at first and after a refresh. Example: two successful
     * non-refresh loads request pages 2 and 3 and leave the index at 4.
     */
    private int mPageIndex = 2;
    private final int mPageSize = 10;

    @Inject
    SearchAllListPresenter(ApiService apiService,
                           Provider<String> keywords) {
        mApiService = apiService;
        mKeywords = keywords;
    }

    @Override
    public void takeView(SearchAllListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData(boolean refresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5611, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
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
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), p}, this, changeQuickRedirect, false, 5617, new Class[]{Boolean.TYPE, Pagination.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Incremented only here, so a failed request leaves the index unchanged and
                    // the next load asks for the same page again.
                    mPageIndex++;
                    mView.setData(p.getData(), refresh);
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), e}, this, changeQuickRedirect, false, 5616, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });

    }

    @Override
    public void loadRecommendData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Results are observed on the Android main thread before setRecommendData runs. Unlike
        // loadData, failures here are passed to ThrowableHandler only and are not reported to the
        // view.
        mApiService.getUnFollowingArticleList()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    if (PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 5615, new Class[]{Pagination.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mView.setRecommendData(p.getData());
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{e}, null, changeQuickRedirect, true, 5614, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ThrowableHandler.handle(e);
                });
    }
}
