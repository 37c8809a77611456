/*
 * Dagger factory that makes a fresh BookReplyEditPresenter on every get from the ApiService its
 * provider returns.
 */
package com.obvenor.bellerex.module.comment2.edit;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookReplyEditPresenter_Factory implements Factory<BookReplyEditPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public BookReplyEditPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BookReplyEditPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BookReplyEditPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BookReplyEditPresenter_Factory(apiServiceProvider);
  }

  /**
   * Sits in the presenter's package so it can reach the package-private constructor; scoping is
   * left to BookReplyEditModule's binding.
   */
  public static BookReplyEditPresenter newInstance(ApiService apiService) {
    return new BookReplyEditPresenter(apiService);
  }
}
