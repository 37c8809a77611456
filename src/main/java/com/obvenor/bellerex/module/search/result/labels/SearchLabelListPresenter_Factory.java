/*
 * Builds search label presenters for Dagger. get resolves the API service at once but passes the
 * keywords provider through unresolved, so the keywords are read at each loadData call rather than
 * when the presenter is created. newInstance lets a caller build a presenter from values it
 * already holds.
 */
package com.obvenor.bellerex.module.search.result.labels;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLabelListPresenter_Factory implements Factory<SearchLabelListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> keywordsProvider;

  public SearchLabelListPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<String> keywordsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.keywordsProvider = keywordsProvider;
  }

  @Override
  public SearchLabelListPresenter get() {
    return newInstance(apiServiceProvider.get(), keywordsProvider);
  }

  public static SearchLabelListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<String> keywordsProvider) {
    return new SearchLabelListPresenter_Factory(apiServiceProvider, keywordsProvider);
  }

  public static SearchLabelListPresenter newInstance(ApiService apiService,
      Provider<String> mKeywords) {
    return new SearchLabelListPresenter(apiService, mKeywords);
  }
}
