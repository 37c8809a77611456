/*
 * Dagger factory for BookDetailSheetPresenter. get() reads one ApiService from the provider and
 * passes it to newInstance, which calls the package-private constructor. The factory keeps no
 * instance, so each get() builds a new presenter.
 */
package com.obvenor.bellerex.module.book.detail;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookDetailSheetPresenter_Factory implements Factory<BookDetailSheetPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public BookDetailSheetPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BookDetailSheetPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BookDetailSheetPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BookDetailSheetPresenter_Factory(apiServiceProvider);
  }

  public static BookDetailSheetPresenter newInstance(ApiService apiService) {
    return new BookDetailSheetPresenter(apiService);
  }
}
