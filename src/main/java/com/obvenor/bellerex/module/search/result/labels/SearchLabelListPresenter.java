/*
 * Loads label search results for the attached view in pages of 30. takeView must run before
 * loadData, because loadData uses mView to bind the request to the view's lifecycle and refresh
 * layout and to deliver data or errors. After dropView, mView is null.
 */
package com.obvenor.bellerex.module.search.result.labels;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.label.list.LabelListContract;

import javax.inject.Inject;
import javax.inject.Provider;

public class SearchLabelListPresenter implements LabelListContract.Presenter {

    private final int mPageSize = 30;
    private int mPageIndex = 1;
    private ApiService mApiService;
    private LabelListContract.View mView;

    private Provider<String> mKeywords;

    @Inject
    SearchLabelListPresenter(ApiService apiService, Provider<String> mKeywords) {
        mApiService = apiService;
        this.mKeywords = mKeywords;
    }

    @Override
    public void takeView(LabelListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData(boolean loadMore) {
        if (loadMore) {
            // further pages are not requested, only the page index is set
            mPageIndex = 2;
            return;
        }
        // The keywords provider is read on each request, so the fragment's current arguments are
        // used. For example, a first refresh asks for page 1 and, on success, leaves mPageIndex at
        // 2.
        mApiService.searchLabels(mPageIndex, mPageSize, mKeywords.get(), 3)
            .compose(mView.bindToLifecycle())
            .compose(mView.bindToRefreshLayout())
            .subscribe(pagination -> {
                mPageIndex++;
                mView.setData(pagination.getData(), loadMore);
            }, e -> {
                // The shared handler sees the error first; then the view gets it with the same
                // loadMore flag it was loaded with.
                ThrowableHandler.handle(e);
                mView.setDataError(e, loadMore);
            });
    }
}
