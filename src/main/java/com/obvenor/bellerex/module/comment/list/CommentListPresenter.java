/*
 * Loads pages of comments for one article in a fixed order and deletes single comments, passing
 * results and errors to a view. The article id and order arrive through the constructor and never
 * change. takeView must run before loadData or deleteComment, because both dereference the view to
 * build their chains. mPageIndex is the only state that moves: it is reset on refresh and advanced
 * after each successful page.
 */
package com.obvenor.bellerex.module.comment.list;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.CommentGroup;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

public class CommentListPresenter implements CommentListContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final int mPageSize = 30;
  /**
   * One-based index of the next page to request. It starts at 1, so the first load fetches page 1
   * even without a refresh.
   */
  private int mPageIndex = 1;

  private ApiService mApiService;
  private CommentListContract.View mView;

  private String mArticleId;
  private int mListOrder;

  @Inject
  CommentListPresenter(ApiService apiService, @Named("articleId") String articleId, @Named(
          "order") int order) {
    mApiService = apiService;
    mArticleId = articleId;
    mListOrder = order;
  }

  @Override
  public void takeView(CommentListContract.View view) {
    mView = view;
  }

  @Override
  public void loadData(boolean refresh) {
    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4066, new Class[]{boolean.class}, void.class).isSupported) {
      return;
    }
    // A refresh restarts at page 1; otherwise the stored index carries on from the last successful
    // page.
    if (refresh) {
      mPageIndex = 1;
    }
    mApiService.getCommentList(mPageIndex, mPageSize, mArticleId, mListOrder)
            .map(CommentGroup.Data::getData)
            .compose(mView.bindToLifecycle()) // 数据源生命周期绑定
            .compose(mView.bindToRefreshLayout()) // 刷新布局状态绑定
            .subscribe(group -> {
              if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), group}, this, changeQuickRedirect, false, 4072, new Class[]{boolean.class, CommentGroup.class}, void.class).isSupported) {
                return;
              }
              // The index advances only on success, so a failed page is requested again next time.
              // For example, pages 1 and 2 load, page 3 fails, and the next loadData(false) asks
              // for page 3 again.
              mPageIndex++;
              mView.setData(group, refresh);
            }, e -> {
              if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), e}, this, changeQuickRedirect, false, 4071, new Class[]{boolean.class, Throwable.class}, void.class).isSupported) {
                return;
              }
              ThrowableHandler.handle(e);
              mView.setDataError(e, refresh);
            });
  }

  @Override
  public void deleteComment(Comment comment) {
    if (PatchProxy.proxy(new Object[]{comment}, this, changeQuickRedirect, false, 4067, new Class[]{Comment.class}, void.class).isSupported) {
      return;
    }
    // The server call is keyed by the comment's reply id, while the whole Comment is handed back
    // to the view on success so it knows which entry to remove.
    mApiService.deleteComment(mArticleId, comment.getReplyId())
            .compose(mView.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
              if (PatchProxy.proxy(new Object[]{comment, result}, this, changeQuickRedirect, false, 4070, new Class[]{Comment.class, NoResult.class}, void.class).isSupported) {
                return;
              }
              mView.deleteCommentSuccess(comment);
            }, e -> {
              if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 4069, new Class[]{Throwable.class}, void.class).isSupported) {
                return;
              }
              ThrowableHandler.handle(e);
              mView.deleteCommentError(e);
            });
  }

  @Override
  public void dropView() {
    mView = null;
  }
}
