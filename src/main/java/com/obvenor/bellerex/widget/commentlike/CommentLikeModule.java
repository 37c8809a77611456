/*
 * Binds the presenter interface to CommentLikePresenter with one instance per widget scope, so
 * injections in the same scope share it.
 */
package com.obvenor.bellerex.widget.commentlike;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommentLikeModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  @WidgetScoped
  @Binds
  abstract CommentLikeContract.Presenter bindCommentLikePresenter(CommentLikePresenter presenter);
}
