/*
 * Keeps the sort id and name fixed for its lifetime, along with a page cursor that moves on with
 * each successful load. loadData needs a view from takeView first, because it builds its chain on
 * the view's lifecycle and refresh transformers. Each response is reduced to its data list before
 * those transformers run, so the view receives a plain list rather than the pagination wrapper.
 */
package com.obvenor.bellerex.module.morelist.album;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.album.list.AlbumListContract;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Pages through the albums of one album sort (one tab of the "more albums" screen).
 */
public class MoreAlbumListPresenter implements AlbumListContract.Presenter {

    private final int mPageSize = 30;
    private int mPageIndex = 1;

    private ApiService mApiService;
    private AlbumListContract.View mView;

    private String mSortId;
    private String mSortName;

    @Inject
    MoreAlbumListPresenter(ApiService apiService, @Named("sortId") String sortId, @Named("sortName") String sortName) {
        mApiService = apiService;
        mSortId = sortId;
        mSortName = sortName;
    }

    @Override
    public void takeView(AlbumListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getAlbums(mSortId, mSortName, 0, mPageIndex, mPageSize)
                .map(Pagination::getData)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(list -> {
                    // Only success moves the cursor. With pages 1 to 3 loaded it stands at 4; a
                    // refresh asks for page 1 and leaves it at 2. A failure keeps the same page
                    // for the next call.
                    mPageIndex++;
                    mView.setData(list, refresh);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }
}
