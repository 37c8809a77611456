/*
 * Presenter for the square screen. takeView stores the view and subscribes to EventBus, and
 * dropView reverses both steps. loadData requests every followed circle, sorts them with the
 * session-based comparator, and hands the list to the view on the main thread. The stream is tied
 * to the view's lifecycle. loadData then decides whether to show the guide. Label-follow events
 * are relayed to the view while one is attached. takeView must be called before loadData, because
 * loadData reads mView at once.
 */
package com.obvenor.bellerex.module.square;

import android.content.Context;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.CircleListComparator;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquarePresenter implements SquareContract.Presenter {

  public static ChangeQuickRedirect changeQuickRedirect;
  private Context mContext;
  private ApiService mApiService;
  private SquareContract.View mView;
  private StatusSession mStatusSession;

  @Inject
  SquarePresenter(Context context, ApiService apiService, StatusSession statusSession) {
    mContext = context;
    mApiService = apiService;
    mStatusSession = statusSession;
  }

  @Override
  public void takeView(SquareContract.View view) {
    if (PatchProxy.proxy(
        new Object[]{view}, this, changeQuickRedirect, false, 6051,
        new Class[]{SquareContract.View.class}, Void.TYPE).isSupported) {
      return;
    }

    mView = view;
    // EventBus rejects a second registration of the same object. Calling takeView twice without
    // dropView in between would therefore fail.
    EventBus.getDefault().register(this);
  }

  @Override
  public void dropView() {
    if (PatchProxy.proxy(
        new Object[0], this, changeQuickRedirect, false, 6053,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }

    // The presenter is unregistered before the view is cleared. onLabelFollowEvent still checks
    // for null, so an event delivered in between does no harm.
    EventBus.getDefault().unregister(this);
    mView = null;
  }

  @Override
  public void loadData() {
    if (PatchProxy.proxy(
        new Object[0], this, changeQuickRedirect, false, 6052,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }

    // Asking for page 1 with a size of Integer.MAX_VALUE fetches the whole followed list in a
    // single response.
    int index = 1, size = Integer.MAX_VALUE;
    mApiService.getFollowingCircleList(index, size)
        .map(
            circlePagination -> {
              PatchProxyResult result = PatchProxy.proxy(
                  new Object[]{circlePagination}, this, changeQuickRedirect, false, 6057,
                  new Class[]{Pagination.class}, Pagination.class);
              if (result.isSupported) {
                return (Pagination<Circle>) result.result;
              }

              // The data list is sorted in place. The sort runs before observeOn, so it happens on
              // the thread the API stream emits on, not on the main thread.
              Collections.sort(circlePagination.getData(), new CircleListComparator(mStatusSession));
              return circlePagination;
            })
        .compose(mView.bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            circlePagination -> {
              if (PatchProxy.proxy(
                  new Object[]{circlePagination}, this, changeQuickRedirect, false, 6056,
                  new Class[]{Pagination.class}, Void.TYPE).isSupported) {
                return;
              }

              mView.setData(circlePagination.getData());
            });

    // This check runs right after the request is issued, not when data arrives. As a result, the
    // guide can appear before the list does. Guest mode always skips the guide.
    if (!Apps.isGuestMode(mContext) && mStatusSession.showUserGuide(1)) {
      mView.showGuideView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLabelFollowEvent(LabelFollowEvent event) {
    if (PatchProxy.proxy(
        new Object[]{event}, this, changeQuickRedirect, false, 6054,
        new Class[]{LabelFollowEvent.class}, Void.TYPE).isSupported) {
      return;
    }

    // Events arrive on the main thread, and the view is forwarded to only while one is attached.
    if (mView != null) {
      mView.onLabelFollowChanged(event.getLabel(), event.isFollowed(), event.isCommon());
    }
  }
}
