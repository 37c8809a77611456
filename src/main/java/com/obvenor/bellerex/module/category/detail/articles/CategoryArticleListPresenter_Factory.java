/*
 * Builds CategoryArticleListPresenter instances for Dagger from three providers: the API service,
 * the category id string and the order. get() asks each provider for a value on every call and
 * passes the results to newInstance, which calls the package-private constructor.
 */
package com.obvenor.bellerex.module.category.detail.articles;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryArticleListPresenter_Factory implements Factory<CategoryArticleListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> circleIdProvider;

  private final Provider<Integer> orderProvider;

  public CategoryArticleListPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<String> circleIdProvider, Provider<Integer> orderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.circleIdProvider = circleIdProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public CategoryArticleListPresenter get() {
    // The circleIdProvider value becomes the presenter's categoryId argument; the Integer from
    // orderProvider is unboxed to int, so a null from it would throw NullPointerException.
    return newInstance(apiServiceProvider.get(), circleIdProvider.get(), orderProvider.get());
  }

  public static CategoryArticleListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<String> circleIdProvider, Provider<Integer> orderProvider) {
    return new CategoryArticleListPresenter_Factory(apiServiceProvider, circleIdProvider, orderProvider);
  }

  public static CategoryArticleListPresenter newInstance(ApiService apiService, String circleId,
      int order) {
    return new CategoryArticleListPresenter(apiService, circleId, order);
  }
}
