/*
 * Loads one user's albums page by page and hands them to an AlbumListContract.View. takeView()
 * must come before loadData(), since loadData() reads mView to bind the request to the view's
 * lifecycle and refresh layout; dropView() clears it. The page counter advances only on success,
 * so a failed load leaves the next call on the same page.
 */
package com.obvenor.bellerex.module.user.detail.albums;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;

public class UserAlbumListPresenter implements AlbumListContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;
  private AlbumListContract.View mView;
  private ApiService mApiService;
  private String mUserId;

  /**
   * Pages start at 1. Example: two loads from a fresh presenter request pages 1 and 2, then
   * loadData(true) requests page 1 again.
   */
  private int mPageIndex = 1;
  private final int mPageSize = 30;

  @Inject
  UserAlbumListPresenter(ApiService apiService, String userId) {
    mApiService = apiService;
    mUserId = userId;
  }

  @Override
  public void takeView(AlbumListContract.View view) {
    mView = view;
  }

  @Override
  public void loadData(boolean refresh) {
    if (PatchProxy.proxy(new Object[] {new Byte(refresh ? (byte) 1 : (byte) 0)}, this,
        changeQuickRedirect, false, 6454, new Class[] {boolean.class}, void.class).isSupported) {
      return;
    }

    if (refresh) {
      mPageIndex = 1;
    }
    // Results arrive asynchronously, so mPageIndex is read now but incremented only when the
    // response comes back.
    mApiService.getUserAlbums(mPageIndex, mPageSize, mUserId)
        .compose(mView.bindToLifecycle())
        .compose(mView.bindToRefreshLayout())
        .subscribe(pagination -> {
          if (PatchProxy.proxy(new Object[] {new Byte(refresh ? (byte) 1 : (byte) 0), pagination}, this,
              changeQuickRedirect, false, 6457, new Class[] {boolean.class, Pagination.class},
              void.class).isSupported) {
            return;
          }
          mPageIndex++;
          mView.setData(pagination.getData(), refresh);
        }, e -> {
          if (PatchProxy.proxy(new Object[] {new Byte(refresh ? (byte) 1 : (byte) 0), e}, this,
              changeQuickRedirect, false, 6456, new Class[] {boolean.class, Throwable.class},
              void.class).isSupported) {
            return;
          }
          // Errors go to the shared handler first, then to the view with the same refresh flag;
          // mPageIndex stays unchanged.
          ThrowableHandler.handle(e);
          mView.setDataError(e, refresh);
        });
  }

  /**
   * Sets the page the next loadData(false) requests; nothing here checks that it is positive.
   */
  public void setPageIndex(int pageIndex) {
    this.mPageIndex = pageIndex;
  }

  @Override
  public void dropView() {
    mView = null;
  }
}
