/*
 * Runs search-log queries for its view. takeView must come before search, because the request
 * chain reads mView at once; dropView clears it.
 */
package com.obvenor.bellerex.module.search.log;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SearchLogPresenter implements SearchLogContract.Presenter {

    private SearchLogContract.View mView;
    private ApiService mApiService;

    @Inject
    SearchLogPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(SearchLogContract.View view) {
        mView = view;
    }

    @Override
    public void search(String filter) {
        // Results are bound to the fragment lifecycle and delivered on the main thread. Only the
        // page's data list reaches the view, and failures go to ThrowableHandler before the view
        // sees them.
        mApiService.searchLog(filter)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> {
                    mView.setResult(pagination.getData());
                }, e -> {
                    ThrowableHandler.handle(e);

                    mView.setResultError(e);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
