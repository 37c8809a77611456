/*
 * Builds ExchangeCoinPresenter instances for Dagger. get() reads one ApiService from the provider
 * at call time and passes it to newInstance, which calls the constructor. create only wraps the
 * provider, and nothing is cached, so each get() builds a new presenter.
 */
package com.obvenor.bellerex.module.author.withdrawal.exchange;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCoinPresenter_Factory implements Factory<ExchangeCoinPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ExchangeCoinPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExchangeCoinPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ExchangeCoinPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ExchangeCoinPresenter_Factory(apiServiceProvider);
  }

  public static ExchangeCoinPresenter newInstance(ApiService apiService) {
    return new ExchangeCoinPresenter(apiService);
  }
}
