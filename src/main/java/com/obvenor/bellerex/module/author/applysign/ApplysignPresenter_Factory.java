/*
 * Creates ApplysignPresenter instances: get reads ApiService from its provider and builds a new
 * presenter on each call, while newInstance does the same from an ApiService already in hand.
 */
package com.obvenor.bellerex.module.author.applysign;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplysignPresenter_Factory implements Factory<ApplysignPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ApplysignPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApplysignPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ApplysignPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ApplysignPresenter_Factory(apiServiceProvider);
  }

  public static ApplysignPresenter newInstance(ApiService apiService) {
    return new ApplysignPresenter(apiService);
  }
}
