/*
 * Dagger factory that creates a new CreateAlbumPresenter on each get call, while newInstance
 * builds one directly from a given ApiService.
 */
package com.obvenor.bellerex.module.album.create;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAlbumPresenter_Factory implements Factory<CreateAlbumPresenter> {
  /**
   * Queried on each get, so every presenter receives whatever ApiService the provider returns at
   * that time.
   */
  private final Provider<ApiService> apiServiceProvider;

  public CreateAlbumPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreateAlbumPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CreateAlbumPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CreateAlbumPresenter_Factory(apiServiceProvider);
  }

  public static CreateAlbumPresenter newInstance(ApiService apiService) {
    return new CreateAlbumPresenter(apiService);
  }
}
