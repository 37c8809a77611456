/*
 * Dagger factory for BookDetailPresenter. get() reads an ApiService and a book id string from the
 * two providers at call time and hands them to newInstance. newInstance calls the package-private
 * injected constructor, which this factory can reach because it shares the package. create only
 * stores the providers, and nothing is cached, so each get() builds a new presenter.
 */
package com.obvenor.bellerex.module.book.detail;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookDetailPresenter_Factory implements Factory<BookDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> bookIdProvider;

  public BookDetailPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<String> bookIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.bookIdProvider = bookIdProvider;
  }

  @Override
  public BookDetailPresenter get() {
    return newInstance(apiServiceProvider.get(), bookIdProvider.get());
  }

  public static BookDetailPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<String> bookIdProvider) {
    return new BookDetailPresenter_Factory(apiServiceProvider, bookIdProvider);
  }

  public static BookDetailPresenter newInstance(ApiService apiService, String bookId) {
    return new BookDetailPresenter(apiService, bookId);
  }
}
