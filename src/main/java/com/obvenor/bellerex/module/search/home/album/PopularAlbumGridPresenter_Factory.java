/*
 * Builds PopularAlbumGridPresenter for Dagger. Each get() takes an ApiService from the stored
 * provider and passes it to newInstance, which calls the package-private @Inject constructor, so
 * every get() returns a new presenter. create wraps a provider, and newInstance builds directly
 * from an instance.
 */
package com.obvenor.bellerex.module.search.home.album;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularAlbumGridPresenter_Factory implements Factory<PopularAlbumGridPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public PopularAlbumGridPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PopularAlbumGridPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PopularAlbumGridPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PopularAlbumGridPresenter_Factory(apiServiceProvider);
  }

  public static PopularAlbumGridPresenter newInstance(ApiService apiService) {
    return new PopularAlbumGridPresenter(apiService);
  }
}
