/*
 * Creates BookCommentListPresenter instances from an ApiService, a book id and a list order, each
 * taken from its own provider.
 */
package com.obvenor.bellerex.module.comment2.list;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookCommentListPresenter_Factory implements Factory<BookCommentListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> bookIdProvider;

  private final Provider<Integer> orderProvider;

  public BookCommentListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<String> bookIdProvider, Provider<Integer> orderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.bookIdProvider = bookIdProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public BookCommentListPresenter get() {
    // The Integer from orderProvider is unboxed when it is passed to newInstance's int parameter,
    // so a null order would throw NullPointerException here.
    return newInstance(apiServiceProvider.get(), bookIdProvider.get(), orderProvider.get());
  }

  public static BookCommentListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<String> bookIdProvider, Provider<Integer> orderProvider) {
    return new BookCommentListPresenter_Factory(apiServiceProvider, bookIdProvider, orderProvider);
  }

  /**
   * Builds a presenter directly from values the caller already holds. The package-private
   * constructor is reachable because this class is in the same package.
   */
  public static BookCommentListPresenter newInstance(ApiService apiService, String bookId, int order) {
    return new BookCommentListPresenter(apiService, bookId, order);
  }
}
