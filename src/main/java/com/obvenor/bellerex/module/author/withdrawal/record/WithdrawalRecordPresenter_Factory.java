/*
 * Builds WithdrawalRecordPresenter for Dagger, taking an ApiService from the provider on each
 * get(). It sits in the presenter's package because the @Inject constructor is package-private.
 */
package com.obvenor.bellerex.module.author.withdrawal.record;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalRecordPresenter_Factory implements Factory<WithdrawalRecordPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public WithdrawalRecordPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WithdrawalRecordPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static WithdrawalRecordPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WithdrawalRecordPresenter_Factory(apiServiceProvider);
  }

  /**
   * Lets callers that already hold an ApiService build the presenter without a provider.
   */
  public static WithdrawalRecordPresenter newInstance(ApiService apiService) {
    return new WithdrawalRecordPresenter(apiService);
  }
}
