/*
 * Builds ArticleDetailPresenter2 for Dagger. It keeps providers for the ApiService and the two id
 * strings. Each get() pulls one value from each provider and calls the constructor through
 * newInstance, so every call gives a new presenter. Reuse within an activity comes from the
 * @ActivityScoped binding in ArticleDetailModule2, not from this class.
 */
package com.obvenor.bellerex.module.article.detail2;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter2_Factory implements Factory<ArticleDetailPresenter2> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> articleIdProvider;

  private final Provider<String> userIdProvider;

  /**
   * Both id providers are plain Provider<String>, so only argument order tells the article id from
   * the user id. That order must match the constructor.
   */
  public ArticleDetailPresenter2_Factory(Provider<ApiService> apiServiceProvider,
      Provider<String> articleIdProvider, Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.articleIdProvider = articleIdProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public ArticleDetailPresenter2 get() {
    return newInstance(apiServiceProvider.get(), articleIdProvider.get(), userIdProvider.get());
  }

  /**
   * Returns a new factory on each call, because each factory holds its own providers.
   */
  public static ArticleDetailPresenter2_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<String> articleIdProvider,
      Provider<String> userIdProvider) {
    return new ArticleDetailPresenter2_Factory(apiServiceProvider, articleIdProvider, userIdProvider);
  }

  /**
   * Static path for callers that already hold the three values and need no providers.
   */
  public static ArticleDetailPresenter2 newInstance(ApiService apiService, String articleId,
      String userId) {
    return new ArticleDetailPresenter2(apiService, articleId, userId);
  }
}
