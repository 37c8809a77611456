/*
 * Fetches the first page of popular albums (10 per page) from the API service for the view that
 * was attached through takeView. loadData runs the request through the transformer the view
 * supplies for the fetch mode, when there is one, then binds it to the view's lifecycle and
 * delivers the result on the main thread. Data goes to onDataLoaded, and errors go through
 * ThrowableHandler and then to onFetchError, both tagged with the same mode. loadData reads mView
 * directly, so takeView must come first.
 */
package com.obvenor.bellerex.module.search.home.album;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.FetchMode;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the first page of popular albums for the search home.
 */
public class PopularAlbumGridPresenter implements PopularAlbumGridContract.Presenter {

    /**
     * There is no page counter, so every load, whatever its mode, asks for page 1 with this size.
     */
    private final int mPageSize = 10;
    private PopularAlbumGridContract.View mView;
    private ApiService mApiService;

    @Inject
    PopularAlbumGridPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(PopularAlbumGridContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(FetchMode mode) {
        Observable<Pagination<Album>> source = mApiService.getPopularAlbums(1, mPageSize);
        ObservableTransformer<Pagination<Album>, Pagination<Album>> transformer = mView.createSource(mode);
        // A null transformer means the view adds nothing for this mode, and the plain request is
        // used.
        if (transformer != null) {
            source = source.compose(transformer);
        }
        // The lifecycle binding ends the stream with the view's lifecycle, and observeOn runs both
        // callbacks on the main thread.
        source.compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> mView.onDataLoaded(pagination.getData(), mode), e -> {
                    ThrowableHandler.handle(e);
                    mView.onFetchError(e, mode);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
