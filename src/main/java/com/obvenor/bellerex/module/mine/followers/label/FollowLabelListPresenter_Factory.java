/*
 * Builds FollowLabelListPresenter objects from an ApiService and the named user id, each read from
 * its own Provider. create only stores the two providers. Each get() reads both values and passes
 * them to newInstance, so every call yields a new presenter.
 */
package com.obvenor.bellerex.module.mine.followers.label;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowLabelListPresenter_Factory implements Factory<FollowLabelListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> userIdProvider;

  public FollowLabelListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public FollowLabelListPresenter get() {
    return newInstance(apiServiceProvider.get(), userIdProvider.get());
  }

  public static FollowLabelListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    return new FollowLabelListPresenter_Factory(apiServiceProvider, userIdProvider);
  }

  /**
   * Static path for a caller that already holds both values. It can reach the package-private
   * constructor because it lives in the same package.
   */
  public static FollowLabelListPresenter newInstance(ApiService apiService, String userId) {
    return new FollowLabelListPresenter(apiService, userId);
  }
}
