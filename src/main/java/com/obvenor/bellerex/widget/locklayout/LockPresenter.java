/*
 * Keeps the id of the article to unlock and a coin count set by the layout, and on unlock() sends
 * one request through ApiService. The answer is handled on the main thread. The view is attached
 * with takeView() and detached with dropView(), and both the success and error paths check for a
 * view before calling it. A response that arrives after dropView() therefore still stores the coin
 * balance but reaches no view.
 */
package com.obvenor.bellerex.widget.locklayout;

import android.text.TextUtils;
import android.util.Log;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Unlocks one paid article for the lock layouts. The server decides and answers with the unlocked
 * article and the new coin balance, which is stored before the view is told.
 */
public class LockPresenter implements LockContract.Presenter {

  private static final String TAG = LockPresenter.class.getSimpleName();

  private ApiService mApiService;
  private Preferences mPreferences;

  private LockContract.View mView;

  private String mArticleId;
  private int mUnlockCoins;

  @Inject
  LockPresenter(ApiService apiService, Preferences preferences) {
    mApiService = apiService;
    mPreferences = preferences;
  }

  @Override
  public void takeView(LockContract.View view) {
    mView = view;
  }

  @Override
  public void dropView() {
    mView = null;
  }

  @Override
  public void setArticleId(String articleId) {
    mArticleId = articleId;
  }

  @Override
  public void setUnlockCoins(int unlockCoins) {
    mUnlockCoins = unlockCoins;
  }

  @Override
  public void unlock() {
    // If no article id is set, or the id is empty, nothing is sent and the view hears nothing.
    if (TextUtils.isEmpty(mArticleId)) {
      Log.w(TAG, "Empty article id");
      return;
    }
    mApiService.unlock(mArticleId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
          mPreferences.setCoins(result.getCoins());
          if (mView != null) {
            mView.onArticleUnlocked(result.getData());
          }
        }, e -> {
          ThrowableHandler.handle(e);
          if (mView != null) {
            mView.handleError(e);
          }
        });
  }
}
