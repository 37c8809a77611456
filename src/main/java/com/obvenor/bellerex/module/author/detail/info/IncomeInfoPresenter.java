/*
 * Loads pages of income records and hands them to the attached view. takeView must come before
 * loadData, because loadData uses mView to bind each request to the view's lifecycle and refresh
 * layout. The type picks the endpoint, and mPageIndex tracks the next page to fetch. Errors go to
 * ThrowableHandler and then back to the view with the same refresh flag.
 */
package com.obvenor.bellerex.module.author.detail.info;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;
import javax.inject.Named;

public class IncomeInfoPresenter implements IncomeInfoContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;
  private ApiService mApiService;
  private IncomeInfoContract.View mView;

  private int mType;
  /**
   * One-based index of the next page to request. It is not advanced on failure, so a retry asks
   * for the same page again.
   */
  private int mPageIndex = 1;
  private final int mPageSize = 30;

  @Inject
  IncomeInfoPresenter(ApiService apiService, @Named("type") int type) {
    this.mApiService = apiService;
    this.mType = type;
  }

  @Override
  public void takeView(IncomeInfoContract.View view) {
    this.mView = view;
  }

  @Override
  public void loadData(boolean refresh) {
    // The refresh flag is boxed as a Byte of 1 or 0 so it fits the Object[] argument array passed
    // to the patch hook.
    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3239, new Class[]{boolean.class}, void.class).isSupported) {
      return;
    }
    // Example: after pages 1 and 2 load, mPageIndex is 3; a refresh sets it back to 1, and a
    // successful response then moves it to 2.
    if (refresh) {
      mPageIndex = 1;
    }
    // type 0 is unlock income, anything else is reward income
    if (mType == 0) {
      mApiService.getUnlockIncomeInfo(mPageIndex, mPageSize)
          .compose(mView.bindToLifecycle())
          .compose(mView.bindToRefreshLayout())
          .subscribe(pagination -> {
            if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), pagination}, this, changeQuickRedirect, false, 3244, new Class[]{boolean.class,Pagination.class}, void.class).isSupported) {
              return;
            }
            // The index advances only here, on success, by one page of mPageSize rows, whatever
            // number of items the page actually holds.
            mPageIndex++;
            mView.setData(pagination.getData(), refresh);
          }, throwable -> {
            if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 3243, new Class[]{boolean.class,Throwable.class}, void.class).isSupported) {
              return;
            }
            ThrowableHandler.handle(throwable);
            mView.setDataError(throwable, refresh);
          });
    } else {
      mApiService.getRewardIncomeInfo(mPageIndex, mPageSize)
          .compose(mView.bindToLifecycle())
          .compose(mView.bindToRefreshLayout())
          .subscribe(pagination -> {
            if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), pagination}, this, changeQuickRedirect, false, 3242, new Class[]{boolean.class,Pagination.class}, void.class).isSupported) {
              return;
            }
            mPageIndex++;
            mView.setData(pagination.getData(), refresh);
          }, throwable -> {
            if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 3241, new Class[]{boolean.class,Throwable.class}, void.class).isSupported) {
              return;
            }
            ThrowableHandler.handle(throwable);
            mView.setDataError(throwable, refresh);
          });
    }

  }

  @Override
  public void dropView() {
    // Once dropView runs, a later loadData would throw NullPointerException at
    // mView.bindToLifecycle.
    this.mView = null;
  }
}
