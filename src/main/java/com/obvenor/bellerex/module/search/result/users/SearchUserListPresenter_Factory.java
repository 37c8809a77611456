/*
 * Creates user search presenters for Dagger. The API service is resolved when get runs, while the
 * keywords provider is passed through unresolved so the presenter reads the keywords on each load.
 * newInstance builds a presenter from values the caller already has.
 */
package com.obvenor.bellerex.module.search.result.users;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUserListPresenter_Factory implements Factory<SearchUserListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> keywordsProvider;

  public SearchUserListPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<String> keywordsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.keywordsProvider = keywordsProvider;
  }

  @Override
  public SearchUserListPresenter get() {
    // Each call builds a new presenter; one presenter is shared per fragment only through the
    // fragment-scoped binding in the module.
    return newInstance(apiServiceProvider.get(), keywordsProvider);
  }

  public static SearchUserListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<String> keywordsProvider) {
    return new SearchUserListPresenter_Factory(apiServiceProvider, keywordsProvider);
  }

  public static SearchUserListPresenter newInstance(ApiService apiService,
      Provider<String> mKeywords) {
    return new SearchUserListPresenter(apiService, mKeywords);
  }
}
