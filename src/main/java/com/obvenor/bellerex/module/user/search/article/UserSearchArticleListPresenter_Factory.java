/*
 * Builds a UserSearchArticleListPresenter from an ApiService and a user id string, each held as a
 * provider. get() reads both providers on every call and returns a new presenter each time.
 * newInstance() does the same from plain values, and create() wraps the providers.
 */
package com.obvenor.bellerex.module.user.search.article;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchArticleListPresenter_Factory implements Factory<UserSearchArticleListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> userIdProvider;

  public UserSearchArticleListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserSearchArticleListPresenter get() {
    // Each call builds a fresh presenter from the providers' current values.
    return newInstance(apiServiceProvider.get(), userIdProvider.get());
  }

  public static UserSearchArticleListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    return new UserSearchArticleListPresenter_Factory(apiServiceProvider, userIdProvider);
  }

  public static UserSearchArticleListPresenter newInstance(ApiService apiService, String userId) {
    return new UserSearchArticleListPresenter(apiService, userId);
  }
}
