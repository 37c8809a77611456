/*
 * Builds ArticlePushPresenter instances for Dagger. Each call to get pulls both dependencies from
 * their providers and passes them through newInstance to the package-private constructor.
 */
package com.obvenor.bellerex.widget.articlepush;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePushPresenter_Factory implements Factory<ArticlePushPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public ArticlePushPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public ArticlePushPresenter get() {
    // Each call asks both providers again, so their scopes decide whether dependencies are shared
    // between presenters.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static ArticlePushPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    return new ArticlePushPresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  /**
   * Lets callers construct the presenter from plain dependencies without providers.
   */
  public static ArticlePushPresenter newInstance(ApiService apiService, StatusSession statusSession) {
    return new ArticlePushPresenter(apiService, statusSession);
  }
}
