/*
 * Dagger factory that builds a new album presenter on each get(), reading the API service, sort id
 * and sort name from their providers at that moment. The two string providers have the same type,
 * so only their order in the constructor and in create tells them apart. Swapping them would pass
 * the name as the id.
 */
package com.obvenor.bellerex.module.morelist.album;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoreAlbumListPresenter_Factory implements Factory<MoreAlbumListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> sortIdProvider;

  private final Provider<String> sortNameProvider;

  public MoreAlbumListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<String> sortIdProvider, Provider<String> sortNameProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sortIdProvider = sortIdProvider;
    this.sortNameProvider = sortNameProvider;
  }

  @Override
  public MoreAlbumListPresenter get() {
    return newInstance(apiServiceProvider.get(), sortIdProvider.get(), sortNameProvider.get());
  }

  public static MoreAlbumListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<String> sortIdProvider, Provider<String> sortNameProvider) {
    return new MoreAlbumListPresenter_Factory(apiServiceProvider, sortIdProvider, sortNameProvider);
  }

  public static MoreAlbumListPresenter newInstance(ApiService apiService, String sortId, String sortName) {
    return new MoreAlbumListPresenter(apiService, sortId, sortName);
  }
}
