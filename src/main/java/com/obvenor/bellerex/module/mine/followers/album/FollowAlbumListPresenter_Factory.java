/*
 * Builds FollowAlbumListPresenter objects from an ApiService and a user id, each drawn from its
 * own Provider. create only stores the two providers. Each get() reads one value from each
 * provider and passes both to newInstance, so every call yields a new presenter.
 */
package com.obvenor.bellerex.module.mine.followers.album;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowAlbumListPresenter_Factory implements Factory<FollowAlbumListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> userIdProvider;

  public FollowAlbumListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public FollowAlbumListPresenter get() {
    return newInstance(apiServiceProvider.get(), userIdProvider.get());
  }

  public static FollowAlbumListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    return new FollowAlbumListPresenter_Factory(apiServiceProvider, userIdProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds both values.
   */
  public static FollowAlbumListPresenter newInstance(ApiService apiService, String userId) {
    return new FollowAlbumListPresenter(apiService, userId);
  }
}
