/*
 * Dagger factory for the comment list fragment. It has no dependencies, so get() just calls
 * BookDetailModule.provideCommentListFragment, which builds a new fragment on each call. The
 * static helper turns a null return into a NullPointerException.
 */
package com.obvenor.bellerex.module.book.detail;

import com.obvenor.bellerex.module.book.detail.comment.BookCommentListFragment2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookDetailModule_ProvideCommentListFragmentFactory implements Factory<BookCommentListFragment2> {
  public BookDetailModule_ProvideCommentListFragmentFactory() {
  }

  @Override
  public BookCommentListFragment2 get() {
    return provideCommentListFragment();
  }

  public static BookDetailModule_ProvideCommentListFragmentFactory create() {
    return new BookDetailModule_ProvideCommentListFragmentFactory();
  }

  public static BookCommentListFragment2 provideCommentListFragment() {
    return Preconditions.checkNotNull(BookDetailModule.provideCommentListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
