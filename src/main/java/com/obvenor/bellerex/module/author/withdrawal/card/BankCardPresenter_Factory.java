/*
 * Builds BankCardPresenter instances for the dependency graph. It holds one provider per
 * constructor argument. On each get it pulls a value from every provider and passes them to the
 * constructor. create wraps the providers, while newInstance calls the constructor directly with
 * ready values.
 */
package com.obvenor.bellerex.module.author.withdrawal.card;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardPresenter_Factory implements Factory<BankCardPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  public BankCardPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BankCardPresenter get() {
    // Creates a new presenter on every call; reuse within a fragment comes from the scoped binding
    // in BankCardModule, not from here.
    return newInstance(apiServiceProvider.get(), daoSessionProvider.get(), preferencesProvider.get());
  }

  public static BankCardPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
    return new BankCardPresenter_Factory(apiServiceProvider, daoSessionProvider, preferencesProvider);
  }

  public static BankCardPresenter newInstance(
      ApiService apiService, DaoSession daoSession, Preferences preferences) {
    return new BankCardPresenter(apiService, daoSession, preferences);
  }
}
