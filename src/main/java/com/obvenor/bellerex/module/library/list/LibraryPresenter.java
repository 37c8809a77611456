/*
 * Pages an album list for a LibraryRequest. setRequest stores the chosen filters. loadData sends
 * them with the page number to ApiService, unwraps the page to its data list and passes it through
 * the view's transformers to the view. Call takeView before loadData; without a request, loadData
 * does nothing.
 */
package com.obvenor.bellerex.module.library.list;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.obvenor.bellerex.module.library.data.LibraryRequest;

import javax.inject.Inject;

/**
 * Pages through the albums of the library request the screen has chosen.
 */
public class LibraryPresenter implements AlbumListContract.Presenter {

    private final int mPageSize = 30;
    private int mPageIndex = 1;

    private ApiService mApiService;

    private AlbumListContract.View mView;

    private LibraryRequest mRequest;

    @Inject
    LibraryPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(AlbumListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    /**
     * Only the reference is stored, so changes to the request's fields are picked up by the next
     * loadData.
     */
    public void setRequest(LibraryRequest request) {
        mRequest = request;
    }

    @Override
    public void loadData(boolean refresh) {
        // Nothing to list until the screen has chosen a type.
        if (mRequest == null) {
            return;
        }
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getLibraryAlbums(mRequest.typeId, mRequest.subType, mRequest.sortIndex, mPageIndex, mPageSize)
                .map(Pagination::getData)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(list -> {
                    // Advanced before setData and only on success, so a failed page is requested
                    // again; with one page of 30 loaded, the next request is page 2.
                    mPageIndex++;
                    mView.setData(list, refresh);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }
}
