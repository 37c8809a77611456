/*
 * Dagger factory for the book id string. get() fetches the activity from its provider and passes
 * it to BookDetailModule.provideBookId. The static provideBookId null-checks the result, and the
 * module's fallback to "" always satisfies that check.
 */
package com.obvenor.bellerex.module.book.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookDetailModule_ProvideBookIdFactory implements Factory<String> {
  private final Provider<BookDetailActivity> activityProvider;

  public BookDetailModule_ProvideBookIdFactory(Provider<BookDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideBookId(activityProvider.get());
  }

  public static BookDetailModule_ProvideBookIdFactory create(Provider<BookDetailActivity> activityProvider) {
    return new BookDetailModule_ProvideBookIdFactory(activityProvider);
  }

  public static String provideBookId(BookDetailActivity activity) {
    return Preconditions.checkNotNull(BookDetailModule.provideBookId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
