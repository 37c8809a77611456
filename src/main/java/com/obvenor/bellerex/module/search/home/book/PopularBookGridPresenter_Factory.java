/*
 * Builds PopularBookGridPresenter instances from an ApiService provider. Nothing is cached here.
 */
package com.obvenor.bellerex.module.search.home.book;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularBookGridPresenter_Factory implements Factory<PopularBookGridPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public PopularBookGridPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PopularBookGridPresenter get() {
    // Each get() call asks the provider for an ApiService and builds a new presenter.
    return newInstance(apiServiceProvider.get());
  }

  public static PopularBookGridPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PopularBookGridPresenter_Factory(apiServiceProvider);
  }

  /**
   * This method lets the injector build a presenter directly from an ApiService it already has,
   * without going through a Provider.
   */
  public static PopularBookGridPresenter newInstance(ApiService apiService) {
    return new PopularBookGridPresenter(apiService);
  }
}
