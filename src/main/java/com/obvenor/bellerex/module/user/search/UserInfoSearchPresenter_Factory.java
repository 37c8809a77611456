/*
 * Builds a UserInfoSearchPresenter from an ApiService and the named user id, each held as a
 * provider. get() reads both providers on every call and returns a new presenter each time.
 * newInstance() does the same from plain values, and create() wraps the providers.
 */
package com.obvenor.bellerex.module.user.search;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoSearchPresenter_Factory implements Factory<UserInfoSearchPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> userIdProvider;

  public UserInfoSearchPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserInfoSearchPresenter get() {
    // Values are read here rather than in the constructor, so each get() uses what the providers
    // return at that moment.
    return newInstance(apiServiceProvider.get(), userIdProvider.get());
  }

  public static UserInfoSearchPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    return new UserInfoSearchPresenter_Factory(apiServiceProvider, userIdProvider);
  }

  public static UserInfoSearchPresenter newInstance(ApiService apiService, String userId) {
    return new UserInfoSearchPresenter(apiService, userId);
  }
}
