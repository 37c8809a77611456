/*
 * Builds a new FavoriteAlbumListPresenter on every get(), taking an ApiService and a StatusSession
 * from their providers at that moment. create() wraps the given providers, and newInstance() lets
 * callers build the presenter directly from ready dependencies without providers.
 */
package com.obvenor.bellerex.module.mine.favorite.album;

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
    // The providers are read on each call rather than in the constructor, so the dependencies
    // resolve lazily and a fresh presenter is returned every time.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static FavoriteAlbumListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    return new FavoriteAlbumListPresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  public static FavoriteAlbumListPresenter newInstance(
      ApiService apiService,
      StatusSession statusSession) {
    return new FavoriteAlbumListPresenter(apiService, statusSession);
  }
}
