package com.obvenor.bellerex.module.square.album;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.album.list.AlbumListContract;

import javax.inject.Inject;

/**
 * Pages the albums the account follows for the square's album tab, and tells the server when the
 * new articles of one of them have been seen.
 */
public class SquareAlbumPresenter implements AlbumListContract.Presenter {

    private final int mPageSize = 20;
    /**
     * Next page to request; reset to 1 by a refresh and advanced only after a successful load.
     */
    private int mPageIndex = 1;

    private ApiService mApiService;

    private AlbumListContract.View mView;

    @Inject
    SquareAlbumPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(AlbumListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getFavoriteAlbumList(mPageIndex, mPageSize)
                .map(Pagination::getData)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(albums -> {
                    mPageIndex++;
                    mView.setData(albums, refresh);
                }, throwable -> {
                    ThrowableHandler.handle(throwable);
                    mView.setDataError(throwable, refresh);
                });
    }

    /**
     * Clears the album's update badge on the server.
     */
    public void markAlbumRead(String albumId) {
        mApiService.markAlbumRead(albumId)
                .compose(mView.bindToLifecycle())
                .subscribe(result -> {
                }, ThrowableHandler::handle);
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
