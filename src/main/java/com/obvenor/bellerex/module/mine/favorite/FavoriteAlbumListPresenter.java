/*
 * Loads the user's favorite albums page by page from ApiService, records each album as followed in
 * StatusSession, and hands each page to the view. takeView must come before loadData, and dropView
 * sets the view to null, so a later loadData would fail when it reaches the view. mPageIndex
 * tracks the next page to fetch.
 */
package com.obvenor.bellerex.module.mine.favorite;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.album.list.AlbumListContract;

import javax.inject.Inject;

public class FavoriteAlbumListPresenter implements AlbumListContract.Presenter {

    /**
     * Next page to request; starts at 1 and advances only after a page arrives.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 30;

    private ApiService mApiService;
    private AlbumListContract.View mView;

    private StatusSession mStatusSession;

    @Inject
    FavoriteAlbumListPresenter(ApiService apiService, StatusSession statusSession) {
        this.mApiService = apiService;
        this.mStatusSession = statusSession;
    }

    @Override
    public void takeView(AlbumListContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Example: after two successful loads mPageIndex is 3; a refresh resets it to 1, requests
        // page 1, and on success it becomes 2.
        if (isRefresh) mPageIndex = 1;

        mApiService.getFavoriteAlbumList(mPageIndex, mPageSize)
                .map(pagination -> {
                    // Records each fetched album id as followed in the shared StatusSession before
                    // the page reaches the view.
                    for (Album item : pagination.getData()) {
                        mStatusSession.setAlbumFollowed(item.getId(), true);
                    }
                    return pagination;
                })
                .compose(mView.<Pagination<Album>>bindToLifecycle())
                .compose(mView.<Pagination<Album>>bindToRefreshLayout())
                .subscribe(resp -> {
                    mPageIndex++;
                    mView.setData(resp.getData(), isRefresh);
                }, throwable -> {
                    // On error the page index is not advanced, so the next non-refresh load asks
                    // for the same page again.
                    ThrowableHandler.handle(throwable);
                    mView.setDataError(throwable, isRefresh);
                });
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
