/*
 * Drives a like toggle for one article: the view binds an article id, reads the stored flag with
 * getState and asks for a change with setState. A change goes to ApiService, and only on success
 * is the flag written to StatusSession and posted as an ArticleLikeEvent. Between takeView and
 * dropView the presenter listens on EventBus, so every attached presenter bound to that article,
 * including the one that asked, pushes the new flag to its view.
 */
package com.obvenor.bellerex.widget.articlelike;

import android.text.TextUtils;
import android.util.Log;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleLikePresenter implements ArticleLikeContract.Presenter {

  private static final String TAG = ArticleLikePresenter.class.getSimpleName();

  private ApiService mApiService;
  private StatusSession mStatusSession;

  private ArticleLikeContract.View mView;

  private String mArticleId;

  @Inject
  ArticleLikePresenter(ApiService apiService, StatusSession statusSession) {
    mApiService = apiService;
    mStatusSession = statusSession;
  }

  @Override
  public void takeView(ArticleLikeContract.View view) {
    mView = view;
    // Broadcasts reach the view only while attached; EventBus rejects registering the same
    // subscriber twice, so takeView must be followed by dropView before it is called again.
    EventBus.getDefault().register(this);
  }

  @Override
  public void bindArticleId(String articleId) {
    mArticleId = articleId;
  }

  @Override
  public boolean getState() {
    return mStatusSession.isArticleLiked(mArticleId);
  }

  @Override
  public void setState(boolean liked) {
    // An unbound presenter sends nothing and only logs.
    if (TextUtils.isEmpty(mArticleId)) {
      Log.w(TAG, "Empty article id");
      return;
    }

    // Captured so the callback stores and posts the id bound when the request started, even if
    // bindArticleId runs again before the response arrives.
    final String articleId = mArticleId;
    if (liked) {
      // Liking sends 0 as the second argument, unliking sends 1.
      mApiService.likeArticle(articleId, 0)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(result -> {
            mStatusSession.setArticleLiked(articleId, true);
            // The view updates only when this event is delivered back through onArticleLikeEvent,
            // not directly here.
            EventBus.getDefault().post(new ArticleLikeEvent(articleId, true));
          });
    } else {
      mApiService.likeArticle(articleId, 1)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(result -> {
            mStatusSession.setArticleLiked(articleId, false);
            EventBus.getDefault().post(new ArticleLikeEvent(articleId, false));
          });
    }
  }

  @Override
  public void dropView() {
    EventBus.getDefault().unregister(this);
    mView = null;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onArticleLikeEvent(ArticleLikeEvent event) {
    // Only events for the bound article reach the view; with no id bound every event is ignored.
    if (mArticleId != null && mArticleId.equals(event.getArticleId())) {
      if (mView != null) {
        mView.setState(event.isLiked(), true);
      }
    }
  }
}
