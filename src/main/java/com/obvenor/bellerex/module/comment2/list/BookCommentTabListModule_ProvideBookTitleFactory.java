/*
 * Yields the comment sheet's book title by handing the fragment from its provider to
 * BookCommentTabListModule.provideBookTitle. Missing arguments and a missing "title" key both give
 * an empty string in that method, so the NullPointerException check below passes in either case.
 */
package com.obvenor.bellerex.module.comment2.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookCommentTabListModule_ProvideBookTitleFactory implements Factory<String> {
  private final Provider<BookCommentTabListFragment> fragmentProvider;

  public BookCommentTabListModule_ProvideBookTitleFactory(Provider<BookCommentTabListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideBookTitle(fragmentProvider.get());
  }

  public static BookCommentTabListModule_ProvideBookTitleFactory create(Provider<BookCommentTabListFragment> fragmentProvider) {
    return new BookCommentTabListModule_ProvideBookTitleFactory(fragmentProvider);
  }

  public static String provideBookTitle(BookCommentTabListFragment fragment) {
    return Preconditions.checkNotNull(BookCommentTabListModule.provideBookTitle(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
