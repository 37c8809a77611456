/*
 * Drives a follow toggle for one article: the view binds an article id, reads the stored flag with
 * getState and asks for a change with setState. A change goes to ApiService, and only on success
 * is the flag written to StatusSession and posted as an ArticleFollowEvent. Between takeView and
 * dropView the presenter listens on EventBus, so every attached presenter bound to that article,
 * including the one that asked, pushes the new flag to its view.
 */
package com.obvenor.bellerex.widget.articlefollow;

import android.text.TextUtils;
import android.util.Log;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleFollowPresenter implements ArticleFollowContract.Presenter {

  private static final String TAG = ArticleFollowPresenter.class.getSimpleName();

  private ApiService mApiService;
  private StatusSession mStatusSession;

  private ArticleFollowContract.View mView;

  private String mArticleId;

  @Inject
  ArticleFollowPresenter(ApiService apiService, StatusSession statusSession) {
    mApiService = apiService;
    mStatusSession = statusSession;
  }

  @Override
  public void takeView(ArticleFollowContract.View view) {
    mView = view;
    // The view gets broadcasts only while attached; EventBus rejects a second registration of the
    // same subscriber, so each takeView needs a dropView before the next.
    EventBus.getDefault().register(this);
  }

  @Override
  public void bindArticleId(String articleId) {
    mArticleId = articleId;
  }

  @Override
  public boolean getState() {
    return mStatusSession.isArticleFollowed(mArticleId);
  }

  @Override
  public void setState(boolean followed) {
    // With no id bound nothing is sent, so setState before bindArticleId is only a logged no-op.
    if (TextUtils.isEmpty(mArticleId)){
      Log.w(TAG, "Empty article id");
      return;
    }

    if (followed) {
      // Following sends 0 as the second argument, unfollowing sends 1.
      mApiService.followArticle(mArticleId, 0)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(result -> {
            mStatusSession.setArticleFollowed(mArticleId, true);
            // The view is not touched here; it changes only when this post comes back through
            // onArticleFollowEvent on the main thread.
            EventBus.getDefault().post(new ArticleFollowEvent(mArticleId, true));
          });
    } else {
      mApiService.followArticle(mArticleId, 1)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(result -> {
            mStatusSession.setArticleFollowed(mArticleId, false);
            EventBus.getDefault().post(new ArticleFollowEvent(mArticleId, false));
          });
    }
  }

  @Override
  public void dropView() {
    EventBus.getDefault().unregister(this);
    mView = null;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onArticleFollowEvent(ArticleFollowEvent event) {
    // Events for other articles are dropped, and a presenter with no bound id ignores every event.
    if (mArticleId != null && mArticleId.equals(event.getArticleId())) {
      if (mView != null) {
        mView.setState(event.isFollowed(), true);
      }
    }
  }
}
