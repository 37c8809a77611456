/*
 * Pages through favourite albums from ApiService, 30 per page, and passes each page to the
 * attached view. takeView must be called before loadData, because loadData dereferences mView, and
 * dropView clears it again. Before the view receives a page, every album in that page is marked as
 * followed in StatusSession.
 */
package com.obvenor.bellerex.module.mine.favorite.album;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.album.list.AlbumListContract;

import javax.inject.Inject;

public class FavoriteAlbumListPresenter implements AlbumListContract.Presenter {
    private ApiService mApiService;
    private StatusSession mStatusSession;
    private AlbumListContract.View mView;

    /**
     * Holds the next page to request, starting at 1. It advances only after a page loads
     * successfully, so a failed request retries the same page.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 30;

    @Inject
    FavoriteAlbumListPresenter(ApiService apiService, StatusSession statusSession) {
        mApiService = apiService;
        this.mStatusSession = statusSession;
    }

    @Override
    public void takeView(AlbumListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(final boolean refresh) {
        // A refresh starts again from page 1. Otherwise loading continues from mPageIndex, so
        // after two successful loads the next call asks for page 3.
        if (refresh) {
            mPageIndex = 1;
        }

        mApiService.getFavoriteAlbumList(mPageIndex, mPageSize)
                .map(pagination -> {
                    // This runs before the subscriber, so every album the view shows is already
                    // recorded as followed.
                    for (Album album : pagination.getData()) {
                        mStatusSession.setAlbumFollowed(album.getId(), true);
                    }
                    return pagination;
                })
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(
                    pagination -> {
                        mPageIndex++;
                        // The refresh flag tells the view whether to replace its list or append to
                        // it.
                        mView.setData(pagination.getData(), refresh);
                    },
                    throwable -> {
                        ThrowableHandler.handle(throwable);
                        // On failure mPageIndex stays unchanged, and the same flag is passed on so
                        // the view can react to the error.
                        mView.setDataError(throwable, refresh);
                    }
                );
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
