/*
 * Dagger factory for OAuthPresenter: it keeps providers for the ApiService, Preferences and
 * StatusSession, and each get() resolves all three and builds a new presenter through newInstance.
 * create wraps the providers without resolving them, and newInstance builds a presenter straight
 * from concrete values.
 */
package com.obvenor.bellerex.module.accounts.oauth;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthPresenter_Factory implements Factory<OAuthPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public OAuthPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public OAuthPresenter get() {
    // Arguments follow the constructor's order (ApiService, Preferences, StatusSession);
    // reordering the constructor means updating this call and newInstance together.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), statusSessionProvider.get());
  }

  public static OAuthPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<StatusSession> statusSessionProvider) {
    return new OAuthPresenter_Factory(apiServiceProvider, preferencesProvider, statusSessionProvider);
  }

  public static OAuthPresenter newInstance(ApiService apiService, Preferences preferences,
      StatusSession statusSession) {
    return new OAuthPresenter(apiService, preferences, statusSession);
  }
}
