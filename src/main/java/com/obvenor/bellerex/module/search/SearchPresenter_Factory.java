/*
 * Dagger factory for SearchPresenter. It holds one provider for each constructor argument. On
 * every get it pulls a value from each provider and passes the values to the constructor.
 */
package com.obvenor.bellerex.module.search;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<String> ownIdProvider;

  public SearchPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<String> ownIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.ownIdProvider = ownIdProvider;
  }

  @Override
  public SearchPresenter get() {
    // This factory keeps no instance, so each call builds a new presenter.
    return newInstance(
        apiServiceProvider.get(), daoSessionProvider.get(), ownIdProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<String> ownIdProvider) {
    return new SearchPresenter_Factory(apiServiceProvider, daoSessionProvider, ownIdProvider);
  }

  /**
   * Static entry point for callers that already hold the three values rather than providers.
   */
  public static SearchPresenter newInstance(
      ApiService apiService, DaoSession daoSession, String ownId) {
    return new SearchPresenter(apiService, daoSession, ownId);
  }
}
