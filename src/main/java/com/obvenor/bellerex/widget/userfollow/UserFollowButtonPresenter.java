/*
 * Drives a follow button for one user: takeView attaches the view and joins the default EventBus,
 * bindUserId picks the user, and getState reads the follow flag cached in StatusSession. setState
 * calls the follow API and, once it succeeds on the main thread, updates StatusSession and posts a
 * UserFollowEvent. Each registered presenter receives that event, including the sender, so every
 * button bound to the same user refreshes together. Each takeView must be paired with dropView,
 * which leaves the bus and releases the view.
 */
package com.obvenor.bellerex.widget.userfollow;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFollowButtonPresenter implements UserFollowButtonContract.Presenter {

  private static final String TAG = UserFollowButtonPresenter.class.getSimpleName();

  private Context mContext;
  private ApiService mApiService;
  private UserFollowButtonContract.View mView;
  private StatusSession mStatusSession;
  private String mUserId;

  @Inject
  UserFollowButtonPresenter(Context context, ApiService apiService, StatusSession statusSession) {
    mContext = context;
    mApiService = apiService;
    mStatusSession = statusSession;
  }

  @Override
  public void takeView(UserFollowButtonContract.View view) {
    mView = view;
    EventBus.getDefault().register(this);
  }

  @Override
  public void bindUserId(String userId) {
    mUserId = userId;
  }

  @Override
  public boolean getState() {
    return mStatusSession.isUserFollowed(mUserId);
  }

  @Override
  public void setState(boolean followed) {
    if (TextUtils.isEmpty(mUserId)) {
      Log.w(TAG, "Empty user id");
      return;
    }
    // The id is copied before the request because the callback runs later, when bindUserId may
    // have switched users; the result is recorded for the user the request was sent for.
    final String userId = mUserId;
    if (followed) {
      mApiService.followUser(mUserId, 0)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(noResult -> {
            ToastUtils.show(mContext, "关注成功");
            mStatusSession.setUserFollowed(userId, true);
            // A successful follow also takes the user off the blacklist kept in StatusSession.
            if (mStatusSession.isInBlacklist(userId)) {
              mStatusSession.removeFromBlacklist(userId);
            }
            EventBus.getDefault().post(new UserFollowEvent(userId, true));
          });
    } else {
      mApiService.followUser(mUserId, 1)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(noResult -> {
            ToastUtils.show(mContext, "已取消关注");
            mStatusSession.setUserFollowed(userId, false);
            EventBus.getDefault().post(new UserFollowEvent(userId, false));
          });
    }
  }

  @Override
  public void dropView() {
    EventBus.getDefault().unregister(this);
    mView = null;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFollowEvent(UserFollowEvent event) {
    // Events for other users are ignored, and after dropView the view is null, so nothing is
    // pushed.
    if (mUserId != null && mUserId.equals(event.getUserId())) {
      if (mView != null) {
        mView.setState(event.isFollowed(), true);
      }
    }
  }

}
