/*
 * Dagger factory that builds ArticleDetailPresenter from ApiService and Preferences providers.
 * get() resolves both providers on each call and passes them to newInstance, so every call makes a
 * new presenter. Any reuse asked for by the @FragmentScoped binding is handled outside this class.
 * newInstance lives in the same package, which lets it reach the package-private constructor.
 */
package com.obvenor.bellerex.module.article.detail2.content;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public ArticleDetailPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    // Providers are resolved in constructor-parameter order, ApiService first, then Preferences.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get());
  }

  public static ArticleDetailPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new ArticleDetailPresenter_Factory(apiServiceProvider, preferencesProvider);
  }

  /**
   * Builds the presenter from instances already in hand, without any provider.
   */
  public static ArticleDetailPresenter newInstance(ApiService apiService, Preferences preferences) {
    return new ArticleDetailPresenter(apiService, preferences);
  }
}
