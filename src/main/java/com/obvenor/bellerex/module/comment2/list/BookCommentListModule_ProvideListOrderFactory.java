/*
 * Yields the list order of the comment list: get() reads the argument Bundle from its provider and
 * delegates to BookCommentListModule.provideListOrder.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.os.Bundle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookCommentListModule_ProvideListOrderFactory implements Factory<Integer> {
  private final Provider<Bundle> argsProvider;

  public BookCommentListModule_ProvideListOrderFactory(Provider<Bundle> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public Integer get() {
    return provideListOrder(argsProvider.get());
  }

  public static BookCommentListModule_ProvideListOrderFactory create(Provider<Bundle> argsProvider) {
    return new BookCommentListModule_ProvideListOrderFactory(argsProvider);
  }

  /**
   * The checked value is returned as an int, and get() boxes it into the Integer that this Factory
   * type declares.
   */
  public static int provideListOrder(Bundle args) {
    return Preconditions.checkNotNull(BookCommentListModule.provideListOrder(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
