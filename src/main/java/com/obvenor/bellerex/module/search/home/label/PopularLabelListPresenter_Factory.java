/*
 * Builds PopularLabelListPresenter instances from an ApiService provider. No instance is kept
 * between calls.
 */
package com.obvenor.bellerex.module.search.home.label;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularLabelListPresenter_Factory implements Factory<PopularLabelListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public PopularLabelListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PopularLabelListPresenter get() {
    // Each get() call pulls an ApiService from the provider and constructs a new presenter.
    return newInstance(apiServiceProvider.get());
  }

  public static PopularLabelListPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PopularLabelListPresenter_Factory(apiServiceProvider);
  }

  /**
   * This method builds a presenter from an ApiService that has already been resolved.
   */
  public static PopularLabelListPresenter newInstance(ApiService apiService) {
    return new PopularLabelListPresenter(apiService);
  }
}
