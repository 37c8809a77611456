/*
 * Loads wallet records page by page for a view. loadData picks the consume or recharge endpoint by
 * the injected type and composes the request with the view's lifecycle and refresh-layout
 * transformers. It then passes each page or error back with the caller's refresh flag. takeView
 * must run before loadData, because the requests dereference mView, and mPageIndex carries the
 * paging position between calls.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.inject.Inject;
import javax.inject.Named;

public class WalletRecordListPresenter implements WalletRecordListContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ApiService mApiService;

  private WalletRecordListContract.View mView;

  private int mType;

  /**
   * Next page to request, counting from 1; reset to 1 on refresh and advanced only after a page
   * arrives, so a failed load asks for the same page again.
   */
  private int mPageIndex = 1;

  private int mPageSize = 50;

  @Inject
  WalletRecordListPresenter(ApiService apiService, @Named("type") int type) {
    mApiService = apiService;
    mType = type;
  }

  @Override
  public void takeView(WalletRecordListContract.View view) {
    mView = view;
  }

  @Override
  public void dropView() {
    mView = null;
  }

  @Override
  public void loadData(boolean isRefresh) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{isRefresh ? (byte) 1 : 0}, this, changeQuickRedirect, false, 4960, new Class[]{boolean.class}, void.class);
    if (proxyResult.isSupported) {
      return;
    }
    // Example: after two successful loads mPageIndex is 3; a refresh then sends page 1 and, on
    // success, leaves it at 2 for the next load-more.
    if (isRefresh) {
      mPageIndex = 1;
    }

    // type 0 lists consume records, any other type lists recharge records
    if (mType == 0) {
      mApiService.getConsumeRecords(mPageIndex, mPageSize)
          .compose(mView.bindToLifecycle())
          .compose(mView.bindToRefreshLayout())
          .subscribe(pagination -> {
            PatchProxyResult proxyResult1 = PatchProxy.proxy(new Object[]{isRefresh ? (byte) 1 : 0, pagination}, this, changeQuickRedirect, false, 4965, new Class[]{boolean.class, Pagination.class}, void.class);
            if (proxyResult1.isSupported) {
              return;
            }
            // Incremented on every successful response, including an empty page.
            mPageIndex++;
            mView.setData(pagination.getData(), isRefresh);
          }, error -> {
            PatchProxyResult proxyResult1 = PatchProxy.proxy(new Object[]{isRefresh ? (byte) 1 : 0, error}, this, changeQuickRedirect, false, 4964, new Class[]{boolean.class, Throwable.class}, void.class);
            if (proxyResult1.isSupported) {
              return;
            }
            // The error goes to the shared ThrowableHandler first and then to the view with the
            // flag, so the view can tell a failed refresh from a failed load-more.
            ThrowableHandler.handle(error);
            mView.setDataError(error, isRefresh);
          });
    } else {
      // Same paging and callbacks as the consume branch, against the recharge endpoint.
      mApiService.getRechargeRecords(mPageIndex, mPageSize)
          .compose(mView.bindToLifecycle())
          .compose(mView.bindToRefreshLayout())
          .subscribe(pagination -> {
            PatchProxyResult proxyResult1 = PatchProxy.proxy(new Object[]{isRefresh ? (byte) 1 : 0, pagination}, this, changeQuickRedirect, false, 4963, new Class[]{boolean.class, Pagination.class}, void.class);
            if (proxyResult1.isSupported) {
              return;
            }
            mPageIndex++;
            mView.setData(pagination.getData(), isRefresh);
          }, error -> {
            PatchProxyResult proxyResult1 = PatchProxy.proxy(new Object[]{isRefresh ? (byte) 1 : 0, error}, this, changeQuickRedirect, false, 4962, new Class[]{boolean.class, Throwable.class}, void.class);
            if (proxyResult1.isSupported) {
              return;
            }
            ThrowableHandler.handle(error);
            mView.setDataError(error, isRefresh);
          });
    }

  }
}
