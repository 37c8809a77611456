/*
 * Builds a UserSearchAlbumListPresenter from an ApiService and a user id string, each held as a
 * provider. get() reads both providers on every call and returns a new presenter each time.
 * newInstance() does the same from plain values, and create() wraps the providers.
 */
package com.obvenor.bellerex.module.user.search.album;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchAlbumListPresenter_Factory implements Factory<UserSearchAlbumListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> userIdProvider;

  public UserSearchAlbumListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserSearchAlbumListPresenter get() {
    // Each call builds a fresh presenter from the providers' current values.
    return newInstance(apiServiceProvider.get(), userIdProvider.get());
  }

  public static UserSearchAlbumListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    return new UserSearchAlbumListPresenter_Factory(apiServiceProvider, userIdProvider);
  }

  public static UserSearchAlbumListPresenter newInstance(ApiService apiService, String userId) {
    return new UserSearchAlbumListPresenter(apiService, userId);
  }
}
