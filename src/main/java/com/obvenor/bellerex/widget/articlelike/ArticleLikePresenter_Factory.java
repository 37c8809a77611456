/*
 * Builds ArticleLikePresenter instances for Dagger out of providers of ApiService and
 * StatusSession.
 */
package com.obvenor.bellerex.widget.articlelike;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleLikePresenter_Factory implements Factory<ArticleLikePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public ArticleLikePresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public ArticleLikePresenter get() {
    // Both providers are queried on every call and a fresh presenter is built; any sharing comes
    // from the WidgetScoped binding in ArticleLikeModule.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static ArticleLikePresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
    // Only stores the two providers; nothing is constructed until get runs.
    return new ArticleLikePresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  /** Proxies {@link ArticleLikePresenter#ArticleLikePresenter(ApiService, StatusSession)}. */
  public static ArticleLikePresenter newInstance(
      ApiService apiService, StatusSession statusSession) {
    // Lets code outside the package call the package-private constructor with dependencies it
    // already holds.
    return new ArticleLikePresenter(apiService, statusSession);
  }
}
