/*
 * Dagger factory for SearchHomePresenter. It holds one provider for each constructor argument. On
 * every get it pulls a value from each provider and passes the values to the constructor.
 */
package com.obvenor.bellerex.module.search.home;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHomePresenter_Factory implements Factory<SearchHomePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<String> ownIdProvider;

  public SearchHomePresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<String> ownIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.ownIdProvider = ownIdProvider;
  }

  @Override
  public SearchHomePresenter get() {
    // This factory caches nothing, so each call builds a new presenter.
    return newInstance(
        apiServiceProvider.get(), daoSessionProvider.get(), ownIdProvider.get());
  }

  public static SearchHomePresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<String> ownIdProvider) {
    return new SearchHomePresenter_Factory(apiServiceProvider, daoSessionProvider, ownIdProvider);
  }

  /**
   * Static entry point for callers that already hold the three values rather than providers.
   */
  public static SearchHomePresenter newInstance(
      ApiService apiService, DaoSession daoSession, String ownId) {
    return new SearchHomePresenter(apiService, daoSession, ownId);
  }
}
