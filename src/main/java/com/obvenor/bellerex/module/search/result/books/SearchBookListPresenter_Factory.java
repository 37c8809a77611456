/*
 * Builds SearchBookListPresenter instances. Each one gets a resolved ApiService plus the keyword
 * provider itself. The keyword provider is passed through unresolved, so it is called only when
 * the presenter reads it.
 */
package com.obvenor.bellerex.module.search.result.books;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBookListPresenter_Factory implements Factory<SearchBookListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * This field is kept as a provider because the presenter takes Provider of String, not a String.
   */
  private final Provider<String> mKeywordsProvider;

  public SearchBookListPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<String> mKeywordsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mKeywordsProvider = mKeywordsProvider;
  }

  @Override
  public SearchBookListPresenter get() {
    // Only the ApiService is resolved here. The keyword provider is handed over as is. For
    // example, the keywords factory runs again on every mKeywords.get() call inside the presenter,
    // not once at construction.
    return newInstance(apiServiceProvider.get(), mKeywordsProvider);
  }

  public static SearchBookListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<String> mKeywordsProvider) {
    return new SearchBookListPresenter_Factory(apiServiceProvider, mKeywordsProvider);
  }

  /**
   * The caller supplies the keyword provider directly. It is stored unchanged in the new
   * presenter.
   */
  public static SearchBookListPresenter newInstance(ApiService apiService,
      Provider<String> mKeywords) {
    return new SearchBookListPresenter(apiService, mKeywords);
  }
}
