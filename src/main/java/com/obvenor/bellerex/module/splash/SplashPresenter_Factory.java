/*
 * Builds SplashPresenter instances for dependency injection. The five providers are kept from
 * construction, and each get call draws one value from every provider and passes them, in
 * constructor order, to newInstance. No instance is cached here, so every get yields a new
 * presenter, and any reuse has to come from whoever holds this factory.
 */
package com.obvenor.bellerex.module.splash;

import android.content.Context;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  public SplashPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.httpClientProvider = httpClientProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The providers are queried in constructor-parameter order on every call.
   */
  @Override
  public SplashPresenter get() {
    return newInstance(
        contextProvider.get(),
        apiServiceProvider.get(),
        httpClientProvider.get(),
        daoSessionProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same five providers.
   */
  public static SplashPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
    return new SplashPresenter_Factory(
        contextProvider,
        apiServiceProvider,
        httpClientProvider,
        daoSessionProvider,
        preferencesProvider);
  }

  /**
   * Builds a presenter directly from ready values without any provider; get delegates here, so
   * both routes use the same constructor call.
   */
  public static SplashPresenter newInstance(
      Context context,
      ApiService apiService,
      OkHttpClient httpClient,
      DaoSession daoSession,
      Preferences preferences) {
    return new SplashPresenter(context, apiService, httpClient, daoSession, preferences);
  }
}
