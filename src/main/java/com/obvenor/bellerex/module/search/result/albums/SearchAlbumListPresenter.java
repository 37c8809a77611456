/*
 * Loads further pages of album search results for the album tab. A refresh fetches nothing and
 * sets mPageIndex to 2, because SearchResultPresenter already loads page 1 with the same page size
 * of 30. Each later load asks ApiService for page mPageIndex, and only a success advances it.
 * takeView must come before loadData, because mView is used to build the request.
 */
package com.obvenor.bellerex.module.search.result.albums;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;
import javax.inject.Provider;

public class SearchAlbumListPresenter implements AlbumListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;

    /**
     * Before any refresh a load asks for page 1; after a refresh, it asks for page 2.
     */
    private int mPageIndex = 1;

    private final int mPageSize = 30;

    private Provider<String> mKeywords;

    private AlbumListContract.View mView;

    @Inject
    SearchAlbumListPresenter(ApiService apiService, Provider<String> keywords) {
        this.mApiService = apiService;
        this.mKeywords = keywords;
    }

    public void takeView(AlbumListContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5544, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isRefresh) {
            // Example: a refresh sets 2, the next load fetches albums 31 to 60, and then the index
            // becomes 3.
            this.mPageIndex = 2;
            return;
        }
        // Reaching here means isRefresh is false, so the view receives false with the data or the
        // error.
        this.mApiService.searchAlbums(this.mPageIndex, this.mPageSize, this.mKeywords.get(), 2).compose(this.mView.bindToLifecycle()).compose(this.mView.bindToRefreshLayout()).subscribe((pagination) -> {
            if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), pagination}, this, changeQuickRedirect, false, 5547, new Class[]{Boolean.TYPE, Pagination.class}, Void.TYPE).isSupported) {
                return;
            }
            this.mPageIndex++;
            this.mView.setData(pagination.getData(), isRefresh);
        }, (e) -> {
            if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), e}, this, changeQuickRedirect, false, 5546, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            // mPageIndex is not changed on failure, so the next load retries the same page.
            ThrowableHandler.handle(e);
            this.mView.setDataError(e, isRefresh);
        });
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
