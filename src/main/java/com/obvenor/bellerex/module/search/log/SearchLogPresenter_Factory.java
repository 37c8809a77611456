/*
 * Builds SearchLogPresenter objects: each get() pulls an ApiService from the held provider and
 * makes a new presenter, while newInstance() takes the service directly. Unlike the adapter
 * factories, create() returns a new factory every time rather than a shared one.
 */
package com.obvenor.bellerex.module.search.log;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLogPresenter_Factory implements Factory<SearchLogPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchLogPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchLogPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SearchLogPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SearchLogPresenter_Factory(apiServiceProvider);
  }

  public static SearchLogPresenter newInstance(ApiService apiService) {
    return new SearchLogPresenter(apiService);
  }
}
