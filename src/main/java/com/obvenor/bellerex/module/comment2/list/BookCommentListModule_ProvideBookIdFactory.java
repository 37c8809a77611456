/*
 * Yields the book id of the comment list: get() reads the argument Bundle from its provider and
 * passes it to BookCommentListModule.provideBookId. A null id is rejected with a
 * NullPointerException carrying the message below, so whatever receives the id never sees null.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.os.Bundle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookCommentListModule_ProvideBookIdFactory implements Factory<String> {
  private final Provider<Bundle> argsProvider;

  public BookCommentListModule_ProvideBookIdFactory(Provider<Bundle> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public String get() {
    return provideBookId(argsProvider.get());
  }

  public static BookCommentListModule_ProvideBookIdFactory create(Provider<Bundle> argsProvider) {
    return new BookCommentListModule_ProvideBookIdFactory(argsProvider);
  }

  public static String provideBookId(Bundle args) {
    return Preconditions.checkNotNull(BookCommentListModule.provideBookId(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
