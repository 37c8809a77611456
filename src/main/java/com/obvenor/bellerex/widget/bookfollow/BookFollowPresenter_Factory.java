/*
 * Builds BookFollowPresenter instances for Dagger from two providers, one for ApiService and one
 * for StatusSession.
 */
package com.obvenor.bellerex.widget.bookfollow;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookFollowPresenter_Factory implements Factory<BookFollowPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public BookFollowPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public BookFollowPresenter get() {
    // Asks both providers on every call and returns a new presenter each time; this class caches
    // nothing.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static BookFollowPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    return new BookFollowPresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  /**
   * Static route to the package-private constructor, usable without providers when both
   * dependencies are already at hand.
   */
  public static BookFollowPresenter newInstance(ApiService apiService, StatusSession statusSession) {
    return new BookFollowPresenter(apiService, statusSession);
  }
}
