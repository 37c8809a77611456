/*
 * Creates BookCommentTabListPresenter instances, each from the ApiService its provider returns at
 * that moment. newInstance does the same for a caller that already holds the service, and it
 * reaches the package-private constructor because it shares the package.
 */
package com.obvenor.bellerex.module.comment2.list;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookCommentTabListPresenter_Factory implements Factory<BookCommentTabListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public BookCommentTabListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BookCommentTabListPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BookCommentTabListPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BookCommentTabListPresenter_Factory(apiServiceProvider);
  }

  public static BookCommentTabListPresenter newInstance(ApiService apiService) {
    return new BookCommentTabListPresenter(apiService);
  }
}
