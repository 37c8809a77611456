/*
 * Builds an ArticleDetailPresenter2 from three providers: the API service and the article and user
 * id strings. get takes a value from each provider and passes them to newInstance, so every get
 * call constructs a new presenter. create only wraps the providers and resolves none of them until
 * get runs.
 */
package com.obvenor.bellerex.module.video.detail2;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter2_Factory implements Factory<ArticleDetailPresenter2> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> articleIdProvider;

  private final Provider<String> userIdProvider;

  public ArticleDetailPresenter2_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<String> articleIdProvider,
      Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.articleIdProvider = articleIdProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public ArticleDetailPresenter2 get() {
    return newInstance(apiServiceProvider.get(), articleIdProvider.get(), userIdProvider.get());
  }

  public static ArticleDetailPresenter2_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<String> articleIdProvider,
      Provider<String> userIdProvider) {
    return new ArticleDetailPresenter2_Factory(
        apiServiceProvider, articleIdProvider, userIdProvider);
  }

  public static ArticleDetailPresenter2 newInstance(
      ApiService apiService, String articleId, String userId) {
    // newInstance calls the package-visible constructor, so this factory needs the presenter's
    // package.
    return new ArticleDetailPresenter2(apiService, articleId, userId);
  }
}
