/*
 * Binds BookCommentLikePresenter as the contract's Presenter, one instance per widget scope.
 */
package com.obvenor.bellerex.widget.bookcommentlike;

import com.obvenor.bellerex.di.annotation.WidgetScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookCommentLikeModule {

  @WidgetScoped
  @Binds
  abstract BookCommentLikeContract.Presenter bindBookCommentLikePresenter(BookCommentLikePresenter presenter);
}
