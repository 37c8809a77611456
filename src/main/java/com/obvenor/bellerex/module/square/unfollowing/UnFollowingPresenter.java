/*
 * Loads the unfollowing article list for a view that is attached with takeView and released with
 * dropView. loadData asks ApiService for the list and ties the stream to the view's lifecycle. It
 * then ties the stream to either the view's page state layout or its refresh layout, and passes
 * the page data or the error back to the view with the refresh flag. Call takeView before
 * loadData, because building the chain calls methods on mView.
 */
package com.obvenor.bellerex.module.square.unfollowing;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;

public class UnFollowingPresenter implements UnFollowingContract.Presenter {
  private UnFollowingContract.View mView;
  private ApiService mApiService;
  private StatusSession mStatusSession;
  private Preferences mPreferences;
  public static ChangeQuickRedirect changeQuickRedirect;

  @Inject
  UnFollowingPresenter(ApiService apiService,
                       StatusSession statusSession,
                       Preferences preferences) {
    mApiService = apiService;
    mStatusSession = statusSession;
    mPreferences = preferences;
  }

  @Override
  public void takeView(UnFollowingContract.View view) {
    // Must run before loadData; the view reference is kept until dropView clears it.
    mView = view;
  }

  @Override
  public void loadData(final boolean isRefresh, boolean scrollToTop) {
    // The two booleans are boxed as Byte values of 1 or 0 so they fit the proxy's Object argument
    // array.
    Object[] patchArgument = {new Byte(isRefresh ? (byte) 1 : (byte) 0), new Byte(scrollToTop ? (byte) 1 : (byte) 0)};
    if (PatchProxy.proxy(patchArgument, this, changeQuickRedirect, false, 6299, new Class[]{boolean.class, boolean.class}, void.class).isSupported) {
      return;
    }
    mApiService.getUnFollowingArticleList()
        .compose(mView.bindToLifecycle())
        .compose(scrollToTop
            ? mView.bindToPageStateLayout()
            : mView.bindToRefreshLayout())
        .subscribe(pagination -> {
          Object[] patchArgument$1 = {new Byte(isRefresh ? (byte) 1 : (byte) 0), pagination};
          if (PatchProxy.proxy(patchArgument$1, this, changeQuickRedirect, false, 6302, new Class[]{boolean.class, Pagination.class}, void.class).isSupported) {
            return;
          }
          // Only the data list of the pagination reaches the view, together with isRefresh so the
          // view knows which kind of load finished.
          mView.setData(pagination.getData(), isRefresh);
        }, throwable -> {
          Object[] patchArgument$11 = {new Byte(isRefresh ? (byte) 1 : (byte) 0), throwable};
          if (PatchProxy.proxy(patchArgument$11, this, changeQuickRedirect, false, 6301, new Class[]{boolean.class, Throwable.class}, void.class).isSupported) {
            return;
          }
          // The shared handler processes the error first, and then the view gets it with the same
          // refresh flag as a success would.
          ThrowableHandler.handle(throwable);
          mView.setDataError(throwable, isRefresh);
        });
  }

  @Override
  public void dropView() {
    // After this, takeView must be called again before the next loadData.
    mView = null;
  }
}
