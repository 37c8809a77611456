/*
 * Dagger factory for CloseAccountPresenter: each get() pulls an ApiService from its provider and
 * constructs a presenter, and newInstance builds one directly from an ApiService.
 */
package com.obvenor.bellerex.module.accounts.close;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseAccountPresenter_Factory implements Factory<CloseAccountPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public CloseAccountPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CloseAccountPresenter get() {
    // Nothing is cached here, so every call constructs a new presenter.
    return newInstance(apiServiceProvider.get());
  }

  public static CloseAccountPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CloseAccountPresenter_Factory(apiServiceProvider);
  }

  public static CloseAccountPresenter newInstance(ApiService apiService) {
    return new CloseAccountPresenter(apiService);
  }
}
