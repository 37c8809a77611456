/*
 * Builds AboutUsPresenter instances for Dagger. get pulls an ApiService from the provider on each
 * call and hands it to the constructor through newInstance.
 */
package com.obvenor.bellerex.module.settings.about;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AboutUsPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AboutUsPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AboutUsPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AboutUsPresenter_Factory(apiServiceProvider);
  }

  /**
   * Creates a fresh presenter on every call. Any reuse comes from the ActivityScoped binding, not
   * from this factory.
   */
  public static AboutUsPresenter newInstance(ApiService apiService) {
    return new AboutUsPresenter(apiService);
  }
}
