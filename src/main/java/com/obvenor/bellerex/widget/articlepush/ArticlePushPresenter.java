/*
 * Holds the push state of one article for one push view. getState reads StatusSession. setState
 * sends the change to ApiService; on success it stores the change, posts an ArticlePushEvent and
 * tells its own view. Every presenter registered on EventBus between takeView and dropView
 * receives the event and updates its view when the article id matches. bindArticleId must come
 * before getState or setState.
 */
package com.obvenor.bellerex.widget.articlepush;

import android.text.TextUtils;
import android.util.Log;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Push (recommend to followers) state for one article id. Every bound view changes through an
 * ArticlePushEvent, like the like and follow widgets.
 */
public class ArticlePushPresenter implements ArticlePushContract.Presenter {

  private static final String TAG = ArticlePushPresenter.class.getSimpleName();

  private ApiService mApiService;
  private StatusSession mStatusSession;

  private ArticlePushContract.View mView;

  private String mArticleId;

  @Inject
  ArticlePushPresenter(ApiService apiService, StatusSession statusSession) {
    mApiService = apiService;
    mStatusSession = statusSession;
  }

  @Override
  public void takeView(ArticlePushContract.View view) {
    mView = view;
    // Registration lasts until dropView, so each takeView needs exactly one dropView; EventBus
    // throws if the same object registers twice.
    EventBus.getDefault().register(this);
  }

  @Override
  public void bindArticleId(String articleId) {
    mArticleId = articleId;
  }

  @Override
  public boolean getState() {
    return mStatusSession.isArticlePushed(mArticleId);
  }

  /**
   * 0 is sent to push and 1 to take the push back, as for likes and follows.
   */
  @Override
  public void setState(boolean pushed) {
    if (TextUtils.isEmpty(mArticleId)) {
      Log.w(TAG, "Empty article id");
      return;
    }
    // Copying the id means a rebind before the response arrives does not change which article is
    // stored and announced.
    final String articleId = mArticleId;
    // The result is handled on the main thread, where StatusSession, EventBus and the view are
    // touched. Errors go to ThrowableHandler and change no state.
    mApiService.pushArticle(articleId, pushed ? 0 : 1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
          mStatusSession.setArticlePushed(articleId, pushed);
          EventBus.getDefault().post(new ArticlePushEvent(articleId, pushed));
          // mView is null if dropView ran before the response arrived.
          if (mView != null) {
            mView.onRecommendChanged(pushed);
          }
        }, ThrowableHandler::handle);
  }

  @Override
  public void dropView() {
    EventBus.getDefault().unregister(this);
    mView = null;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onArticlePushEvent(ArticlePushEvent event) {
    // This presenter also receives its own event, so its view gets setSelectedState in addition to
    // onRecommendChanged.
    if (mArticleId != null && mArticleId.equals(event.getArticleId())) {
      if (mView != null) {
        mView.setSelectedState(event.isPushed(), true);
      }
    }
  }
}
