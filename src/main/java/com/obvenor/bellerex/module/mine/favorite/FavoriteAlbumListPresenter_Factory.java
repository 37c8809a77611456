/*
 * Builds a FavoriteAlbumListPresenter from ApiService and StatusSession taken from their
 * providers; each get makes a new presenter, so one presenter per fragment comes from the module's
 * FragmentScoped binding, not from this factory.
 */
package com.obvenor.bellerex.module.mine.favorite;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteAlbumListPresenter_Factory implements Factory<FavoriteAlbumListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public FavoriteAlbumListPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public FavoriteAlbumListPresenter get() {
    // The providers are asked at each get, not once in the constructor, so scoping decisions stay
    // with each dependency's own binding.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static FavoriteAlbumListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    return new FavoriteAlbumListPresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  public static FavoriteAlbumListPresenter newInstance(ApiService apiService,
      StatusSession statusSession) {
    return new FavoriteAlbumListPresenter(apiService, statusSession);
  }
}
