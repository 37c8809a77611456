/*
 * Loads a circle's member list a page of 30 at a time and passes each page to the view. mPageIndex
 * holds the paging state: a refresh resets it to 1, and each successful page advances it by one,
 * so successive loadData(false) calls walk pages 1, 2, 3 and so on. takeView must run before
 * loadData, which binds the request to the view's lifecycle and refresh layout; dropView clears
 * the view.
 */
package com.obvenor.bellerex.module.circle.detail.members;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.user.list.UserListContract;

import java.util.ArrayList;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;
import javax.inject.Named;

public class MemberListPresenter implements UserListContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final int mPageSize = 30;

  /**
   * The next page to request; it starts at 1 and only loadData changes it.
   */
  private int mPageIndex = 1;

  private ApiService mApiService;

  private UserListContract.View mView;

  private String mCircleId;

  @Inject
  MemberListPresenter(ApiService apiService, @Named("circleId") String circleId) {
    mApiService = apiService;
    mCircleId = circleId;
  }

  @Override
  public void takeView(UserListContract.View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3893, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
    mView = view;
  }

  @Override
  public void loadData(boolean isRefresh) {
    if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3892, new Class[]{boolean.class}, Void.TYPE).isSupported) {
      return;
    }
    // Example: after pages 1 and 2 have loaded, mPageIndex is 3, and a refresh sets it back to 1
    // before the request is made.
    if (isRefresh) {
      mPageIndex = 1;
    }
    mApiService.getCircleMemberList(mPageIndex, mPageSize, mCircleId)
      .compose(mView.bindToLifecycle())
      .compose(mView.bindToRefreshLayout())
      .subscribe(pagination -> {
        if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), pagination}, this, changeQuickRedirect, false, 3895, new Class[]{boolean.class, Pagination.class}, Void.TYPE).isSupported) {
          return;
        }
        // The index advances only on success, so after a failure the next call asks for the same
        // page again.
        mPageIndex++;
        // The rows are Circle.MemberInfo (a User.Simplify with the member's tag).
        mView.setData(new ArrayList<>(pagination.getData()), isRefresh);
      }, throwable -> {
        if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 3894, new Class[]{boolean.class, Throwable.class}, Void.TYPE).isSupported) {
          return;
        }
        ThrowableHandler.handle(throwable);
        // The error path passes the same isRefresh flag as the success path.
        mView.setDataError(throwable, isRefresh);
      });
  }

  @Override
  public void dropView() {
    mView = null;
  }
}
