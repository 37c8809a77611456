/*
 * Loads the first page of popular books for the grid and hands the results to the attached view.
 * takeView must run before loadData, because loadData reads the view right away to get the view's
 * transformer and lifecycle binding. Results come back on the Android main thread, either through
 * onDataLoaded or through onFetchError.
 */
package com.obvenor.bellerex.module.search.home.book;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.FetchMode;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the first page of popular books for the search home.
 */
public class PopularBookGridPresenter implements PopularBookGridContract.Presenter {

    /**
     * The grid asks for 9 books, always from page 1. The page index is never advanced, so each
     * load fetches the same first page.
     */
    private final int mPageSize = 9;
    private PopularBookGridContract.View mView;
    private ApiService mApiService;

    @Inject
    PopularBookGridPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(PopularBookGridContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(FetchMode mode) {
        Observable<Pagination<Book>> source = mApiService.getPopularBooks(1, mPageSize);
        // The view may return null for a mode. In that case the request runs without any extra
        // transformer.
        ObservableTransformer<Pagination<Book>, Pagination<Book>> transformer = mView.createSource(mode);
        if (transformer != null) {
            source = source.compose(transformer);
        }
        // The view's transformer is applied first and the lifecycle binding second, so the
        // lifecycle binding wraps the whole chain. The observeOn call then delivers both callbacks
        // on the main thread.
        source.compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> mView.onDataLoaded(pagination.getData(), mode), e -> {
                    // The error is passed to the shared handler first. The view is told second,
                    // along with the same mode.
                    ThrowableHandler.handle(e);
                    mView.onFetchError(e, mode);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
