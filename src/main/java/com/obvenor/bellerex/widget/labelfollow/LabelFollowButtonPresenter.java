package com.obvenor.bellerex.widget.labelfollow;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Follows or unfollows one bound label (circle, by name). Every instance stays in sync through
 * LabelFollowEvent on the default EventBus.
 */
public class LabelFollowButtonPresenter implements LabelFollowButtonContract.Presenter {

  private static final String TAG = LabelFollowButtonPresenter.class.getSimpleName();

  private Context mContext;
  private ApiService mApiService;
  private LabelFollowButtonContract.View mView;
  private StatusSession mStatusSession;
  private String mLabel;
  private boolean mCommon;
  private Circle mCircle;

  @Inject
  LabelFollowButtonPresenter(Context context, ApiService apiService, StatusSession statusSession) {
    mContext = context;
    mApiService = apiService;
    mStatusSession = statusSession;
  }

  @Override
  public void takeView(LabelFollowButtonContract.View view) {
    mView = view;
    // Registers this instance; call dropView before takeView again, because EventBus throws on a
    // second registration.
    EventBus.getDefault().register(this);
  }

  @Override
  public void bindLabel(String label, boolean common, Circle circle) {
    mLabel = label;
    mCommon = common;
    mCircle = circle;
  }

  @Override
  public boolean getState() {
    return mLabel != null && mStatusSession.isLabelFollowed(mLabel);
  }

  @Override
  public void setState(boolean followed) {
    // Without a bound label, nothing is sent and the view is not updated.
    if (TextUtils.isEmpty(mLabel)) {
      Log.w(TAG, "Empty label");
      return;
    }
    final String label = mLabel;
    final boolean common = mCommon;
    final Circle circle = mCircle;
    // Type 0 follows, 1 unfollows. Session and event change only after the request succeeds.
    mApiService.followCircle(label, followed ? 0 : 1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(noResult -> {
          ToastUtils.show(mContext, followed ? "关注成功" : "已取消关注");
          mStatusSession.setLabelFollowed(label, followed);
          // This presenter receives the event too, so every button for this label refreshes,
          // including this one.
          EventBus.getDefault().post(new LabelFollowEvent(label, followed, common, circle));
        }, throwable -> Log.w(TAG, "follow label failed", throwable));
  }

  @Override
  public void dropView() {
    EventBus.getDefault().unregister(this);
    mView = null;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLabelFollowEvent(LabelFollowEvent event) {
    // Events for other labels are ignored. A null view means dropView already ran.
    if (mLabel != null && mLabel.equals(event.getLabel())) {
      if (mView != null) {
        mView.setState(event.isFollowed(), true);
      }
    }
  }

}
