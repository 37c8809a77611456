/*
 * Loads the first page of popular circles for the label list and reports the outcome to the
 * attached view. loadData reads mView immediately to get the transformer and lifecycle binding, so
 * takeView must come first. Both the success and the error callback run on the Android main
 * thread, and each receives the requested mode.
 */
package com.obvenor.bellerex.module.search.home.label;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.FetchMode;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the first page of popular labels for the search home.
 */
public class PopularLabelListPresenter implements PopularLabelListContract.Presenter {

    /**
     * The page size is fixed at 9, and the request always asks for page 1. The page index never
     * moves.
     */
    private final int mPageSize = 9;
    private PopularLabelListContract.View mView;
    private ApiService mApiService;

    @Inject
    PopularLabelListPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(PopularLabelListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(FetchMode mode) {
        Observable<Pagination<Circle>> source = mApiService.getPopularCircles(1, mPageSize);
        // createTransformer may return null for a mode. When it does, the request goes out without
        // any extra stage.
        ObservableTransformer<Pagination<Circle>, Pagination<Circle>> transformer = mView.createTransformer(mode);
        if (transformer != null) {
            source = source.compose(transformer);
        }
        // The optional transformer is composed before the lifecycle binding, so the lifecycle
        // binding covers the whole chain. The observeOn call moves both callbacks to the main
        // thread.
        source.compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> mView.onDataLoaded(pagination.getData(), mode), e -> {
                    // The shared handler sees the error before the view's onLoadError is called.
                    ThrowableHandler.handle(e);
                    mView.onLoadError(e, mode);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
