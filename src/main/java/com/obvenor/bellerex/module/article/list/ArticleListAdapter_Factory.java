package com.obvenor.bellerex.module.article.list;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ArticleListAdapter on every get(); this factory caches no instance.
 */
public final class ArticleListAdapter_Factory implements Factory<ArticleListAdapter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  public ArticleListAdapter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArticleListAdapter get() {
    // Providers are read on each call in constructor order: API service, DAO session, preferences.
    return newInstance(apiServiceProvider.get(), daoSessionProvider.get(), preferencesProvider.get());
  }

  public static ArticleListAdapter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Preferences> preferencesProvider) {
    return new ArticleListAdapter_Factory(apiServiceProvider, daoSessionProvider, preferencesProvider);
  }

  public static ArticleListAdapter newInstance(ApiService apiService, DaoSession daoSession,
      Preferences preferences) {
    return new ArticleListAdapter(apiService, daoSession, preferences);
  }
}
