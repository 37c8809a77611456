/*
 * Builds BankCardEditPresenter for Dagger, taking an ApiService from the provider on every get()
 * call. It sits in the presenter's package because the @Inject constructor is package-private.
 */
package com.obvenor.bellerex.module.author.withdrawal.cardedit;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardEditPresenter_Factory implements Factory<BankCardEditPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public BankCardEditPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BankCardEditPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BankCardEditPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BankCardEditPresenter_Factory(apiServiceProvider);
  }

  /**
   * Static entry point for callers that already hold an ApiService, so they need no provider.
   */
  public static BankCardEditPresenter newInstance(ApiService apiService) {
    return new BankCardEditPresenter(apiService);
  }
}
