/*
 * Builds a UserPushListPresenter from an ApiService and a user id string, each held as a provider.
 * get() reads both providers again on every call, so every call yields a new presenter.
 * newInstance() does the same from plain values, and create() wraps the two providers in a
 * factory.
 */
package com.obvenor.bellerex.module.user.detail.push;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPushListPresenter_Factory implements Factory<UserPushListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> userIdProvider;

  public UserPushListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserPushListPresenter get() {
    // The values are taken at each get() rather than fixed when the factory is built.
    return newInstance(apiServiceProvider.get(), userIdProvider.get());
  }

  public static UserPushListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    return new UserPushListPresenter_Factory(apiServiceProvider, userIdProvider);
  }

  public static UserPushListPresenter newInstance(ApiService apiService, String userId) {
    return new UserPushListPresenter(apiService, userId);
  }
}
