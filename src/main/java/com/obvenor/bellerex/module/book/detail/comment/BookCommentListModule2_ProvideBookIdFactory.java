/*
 * Supplies the book id string to Dagger by asking the module's provideBookId for it, using the
 * fragment that fragmentProvider yields. The fragment is fetched again on every get, and a null id
 * throws a NullPointerException with the message below instead of reaching the code that receives
 * the id.
 */
package com.obvenor.bellerex.module.book.detail.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookCommentListModule2_ProvideBookIdFactory implements Factory<String> {
  private final Provider<BookCommentListFragment2> fragmentProvider;

  public BookCommentListModule2_ProvideBookIdFactory(Provider<BookCommentListFragment2> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideBookId(fragmentProvider.get());
  }

  public static BookCommentListModule2_ProvideBookIdFactory create(Provider<BookCommentListFragment2> fragmentProvider) {
    return new BookCommentListModule2_ProvideBookIdFactory(fragmentProvider);
  }

  /**
   * Being static, this can be called without a factory instance and still applies the same null
   * check.
   */
  public static String provideBookId(BookCommentListFragment2 fragment) {
    return Preconditions.checkNotNull(BookCommentListModule2.provideBookId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
