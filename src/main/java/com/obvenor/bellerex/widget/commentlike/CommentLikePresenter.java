/*
 * Holds one comment's liked state for a view. The ids are bound first, then getState reads the
 * cached state from StatusSession and setState sends a like or unlike request. On success the
 * presenter records the new state and posts a CommentLikeEvent on the default EventBus. Every
 * presenter registered through takeView receives it on the main thread and, if its own ids match,
 * updates its view with animation. The view therefore changes only through the event, and takeView
 * and dropView must be paired.
 */
package com.obvenor.bellerex.widget.commentlike;

import android.text.TextUtils;
import android.util.Log;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentLikePresenter implements CommentLikeContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final String TAG = CommentLikePresenter.class.getSimpleName();

  private String mArticleId;
  private String mCommentId;
  private ApiService mApiService;
  private StatusSession mStatusSession;
  private CommentLikeContract.View mView;

  @Inject
  CommentLikePresenter(ApiService apiService, StatusSession statusSession) {
    mApiService = apiService;
    mStatusSession = statusSession;
  }

  @Override
  public void takeView(CommentLikeContract.View v) {
    // If a patch in changeQuickRedirect handles the call, the body is skipped; the same check
    // opens the other patched methods.
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6919, new Class[]{CommentLikeContract.View.class}, Void.TYPE).isSupported) return;
    mView = v;
    // EventBus throws if this presenter is registered again before dropView has unregistered it.
    EventBus.getDefault().register(this);
  }

  @Override
  public void bindArticleId(String articleId) {
    mArticleId = articleId;
  }

  @Override
  public void bindCommentId(String commentId) {
    mCommentId = commentId;
  }

  @Override
  public boolean getState() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6920, new Class[]{}, Boolean.TYPE);
    if (proxyResult.isSupported) return (Boolean) proxyResult.result;
    // Answers from the local state only; no request is made.
    return mStatusSession.isArticleCommentLiked(mArticleId, mCommentId);
  }

  @Override
  public void setState(boolean isLiked) {
    if (PatchProxy.proxy(new Object[]{new Byte(isLiked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6921, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) return;
    // Both ids must be bound. If either is empty, nothing is sent and the view keeps its state.
    if (TextUtils.isEmpty(mArticleId)) {
      Log.w(TAG, "Empty article id");
      return;
    }
    if (TextUtils.isEmpty(mCommentId)) {
      Log.w(TAG, "Empty comment id");
      return;
    }
    // Copies the ids so a response records and announces the pair it was sent for, even if other
    // ids are bound before it arrives.
    final String articleId = mArticleId;
    final String commentId = mCommentId;
    if (isLiked) {
      // The third argument is 0 to like here and 1 to unlike below; the result is handled on the
      // main thread.
      mApiService.likeComment(mArticleId, mCommentId, 0).observeOn(AndroidSchedulers.mainThread()).subscribe(noResult -> {
        if (PatchProxy.proxy(new Object[]{noResult}, this, changeQuickRedirect, false, 6926, new Class[]{NoResult.class}, Void.TYPE).isSupported) return;
        mStatusSession.setArticleCommentLiked(articleId, commentId, true);
        // This presenter also receives its own event, which is how its view learns the new state.
        EventBus.getDefault().post(new CommentLikeEvent(articleId, commentId, true));
      });
    } else {
      mApiService.likeComment(mArticleId, mCommentId, 1).observeOn(AndroidSchedulers.mainThread()).subscribe(noResult -> {
        if (PatchProxy.proxy(new Object[]{noResult}, this, changeQuickRedirect, false, 6925, new Class[]{NoResult.class}, Void.TYPE).isSupported) return;
        mStatusSession.setArticleCommentLiked(articleId, commentId, false);
        EventBus.getDefault().post(new CommentLikeEvent(articleId, commentId, false));
      });
    }
  }

  @Override
  public void dropView() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6922, new Class[]{}, Void.TYPE).isSupported) return;
    EventBus.getDefault().unregister(this);
    mView = null;
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCommentLikeEvent(CommentLikeEvent event) {
    if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6923, new Class[]{CommentLikeEvent.class}, Void.TYPE).isSupported) return;
    // Events for other comments are ignored, and mView is null after dropView.
    if (TextUtils.equals(mArticleId, event.getArticleId()) && TextUtils.equals(mCommentId, event.getCommentId())) {
      if (mView != null) mView.setState(event.isLiked(), true);
    }
  }
}
