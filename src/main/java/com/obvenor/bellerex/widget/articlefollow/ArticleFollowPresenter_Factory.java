/*
 * Builds ArticleFollowPresenter instances for Dagger out of providers of ApiService and
 * StatusSession.
 */
package com.obvenor.bellerex.widget.articlefollow;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleFollowPresenter_Factory implements Factory<ArticleFollowPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public ArticleFollowPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public ArticleFollowPresenter get() {
    // Each call asks both providers again and constructs a new presenter; any sharing comes from
    // the WidgetScoped binding in ArticleFollowModule, not from this factory.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static ArticleFollowPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
    // Only wraps the two providers; no presenter exists until get is called.
    return new ArticleFollowPresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  /** Proxies {@link ArticleFollowPresenter#ArticleFollowPresenter(ApiService, StatusSession)}. */
  public static ArticleFollowPresenter newInstance(
      ApiService apiService, StatusSession statusSession) {
    // Gives code outside the package a way to reach the package-private constructor with
    // dependencies already in hand.
    return new ArticleFollowPresenter(apiService, statusSession);
  }
}
