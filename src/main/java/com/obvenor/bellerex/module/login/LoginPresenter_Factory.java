/*
 * Builds LoginPresenter instances for dependency injection. Each get call takes the current
 * ApiService, DaoSession and Preferences from its three providers and passes them to the
 * package-private constructor through newInstance. create only wraps the providers, while
 * newInstance lets a caller that already holds the dependencies build a presenter directly.
 */
package com.obvenor.bellerex.module.login;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  public LoginPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginPresenter get() {
    // Nothing is cached, so every call makes a new presenter; whether the three dependencies are
    // shared depends on the providers.
    return newInstance(apiServiceProvider.get(), daoSessionProvider.get(), preferencesProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
    return new LoginPresenter_Factory(apiServiceProvider, daoSessionProvider, preferencesProvider);
  }

  public static LoginPresenter newInstance(
      ApiService apiService, DaoSession daoSession, Preferences preferences) {
    return new LoginPresenter(apiService, daoSession, preferences);
  }
}
