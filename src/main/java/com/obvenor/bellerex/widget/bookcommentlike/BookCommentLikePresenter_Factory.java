/*
 * Builds BookCommentLikePresenter instances for Dagger. Each call to get pulls both dependencies
 * from their providers and passes them through newInstance to the package-private constructor.
 */
package com.obvenor.bellerex.widget.bookcommentlike;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookCommentLikePresenter_Factory implements Factory<BookCommentLikePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public BookCommentLikePresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public BookCommentLikePresenter get() {
    // Each call asks both providers again, so their scopes decide whether dependencies are shared
    // between presenters.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static BookCommentLikePresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    return new BookCommentLikePresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  /**
   * Lets callers construct the presenter from plain dependencies without providers.
   */
  public static BookCommentLikePresenter newInstance(ApiService apiService, StatusSession statusSession) {
    return new BookCommentLikePresenter(apiService, statusSession);
  }
}
