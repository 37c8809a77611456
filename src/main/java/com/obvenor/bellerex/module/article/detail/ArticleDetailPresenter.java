/*
 * Loads one article and posts comments on it through ApiService, then passes each outcome to the
 * attached view. The article id arrives once through the constructor, from the binding named
 * "articleId", and both requests reuse it. takeView must run before loadData or sendText, because
 * both read mView to build their streams; dropView only clears the reference. Each request is
 * wrapped by transformers from the view before it subscribes, and errors go to ThrowableHandler
 * before they reach the view.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.inject.Inject;
import javax.inject.Named;

public class ArticleDetailPresenter implements ArticleDetailContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ApiService mApiService;
  /**
   * Fixed for the presenter's lifetime; it is the article key for both the detail fetch and new
   * comments.
   */
  private String mArticleId;
  /**
   * Null until takeView and again after dropView. The subscribe callbacks read it when results
   * arrive, not when the request is made.
   */
  private ArticleDetailContract.View mView;

  @Inject
  ArticleDetailPresenter(ApiService apiService,
                         @Named("articleId") String articleId) {
    mApiService = apiService;
    mArticleId = articleId;
  }

  @Override
  public void takeView(ArticleDetailContract.View view) {
    mView = view;
  }

  @Override
  public void dropView() {
    mView = null;
  }

  @Override
  public void sendText(String text, String referId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{text, referId}, this, changeQuickRedirect, false, 2805, new Class[]{String.class, String.class}, Void.TYPE);
    if (patchProxyResult.isSupported) {
      return;
    }
    // The lifecycle transformer is applied first and the loading-dialog transformer second. Both
    // are fetched from mView at call time, so a null view throws here before any request is made.
    mApiService.addComment(mArticleId, referId, text)
      .compose(mView.bindToLifecycle())
      .compose(mView.bindToLoadingDialog())
      .subscribe(comment -> {
          PatchProxyResult patchProxyResult2 = PatchProxy.proxy(new Object[]{comment}, this, changeQuickRedirect, false, 2808, new Class[]{Comment.class}, Void.TYPE);
          if (patchProxyResult2.isSupported) {
            return;
          }
          mView.sendTextSuccess(comment);
        },
        throwable -> {
          PatchProxyResult patchProxyResult2 = PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 2807, new Class[]{Throwable.class}, Void.TYPE);
          if (patchProxyResult2.isSupported) {
            return;
          }
          // The shared handler sees the error first, then the view is told that the send failed.
          ThrowableHandler.handle(throwable);
          mView.sendTextError(throwable);
        });
  }

  @Override
  public void loadData() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2804, new Class[0], Void.TYPE);
    if (patchProxyResult.isSupported) {
      return;
    }
    // Same pattern as sendText, except that the second transformer is bindToPageStateLayout rather
    // than the loading dialog.
    mApiService.getArticleDetail(mArticleId)
      .compose(mView.bindToLifecycle())
      .compose(mView.bindToPageStateLayout())
      .subscribe(article -> {
          PatchProxyResult patchProxyResult2 = PatchProxy.proxy(new Object[]{article}, this, changeQuickRedirect, false, 2810, new Class[]{Article.class}, Void.TYPE);
          if (patchProxyResult2.isSupported) {
            return;
          }
          mView.setData(article);
        },
        throwable -> {
          PatchProxyResult patchProxyResult2 = PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 2809, new Class[]{Throwable.class}, Void.TYPE);
          if (patchProxyResult2.isSupported) {
            return;
          }
          ThrowableHandler.handle(throwable);
          // A failed load reaches the view through setDataError, after ThrowableHandler has
          // processed it.
          mView.setDataError(throwable);
        });
  }
}
