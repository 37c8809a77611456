/*
 * Yields the comment sheet's book id: get() takes the BookCommentTabListFragment from its provider
 * and passes it to BookCommentTabListModule.provideBookId. That method falls back to an empty
 * string, so the non-null check here holds for any sheet, with or without arguments.
 */
package com.obvenor.bellerex.module.comment2.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookCommentTabListModule_ProvideBookIdFactory implements Factory<String> {
  private final Provider<BookCommentTabListFragment> fragmentProvider;

  public BookCommentTabListModule_ProvideBookIdFactory(Provider<BookCommentTabListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideBookId(fragmentProvider.get());
  }

  public static BookCommentTabListModule_ProvideBookIdFactory create(Provider<BookCommentTabListFragment> fragmentProvider) {
    return new BookCommentTabListModule_ProvideBookIdFactory(fragmentProvider);
  }

  public static String provideBookId(BookCommentTabListFragment fragment) {
    return Preconditions.checkNotNull(BookCommentTabListModule.provideBookId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
