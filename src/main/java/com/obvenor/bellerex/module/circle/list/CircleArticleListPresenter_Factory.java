/*
 * Creates CircleArticleListPresenter instances by pulling the API service, circle id, circle name
 * and order from their providers on each get call. Construction goes through newInstance, which
 * sits in the presenter's package and so can reach the package-private constructor. create and the
 * public constructor both just store the four providers.
 */
package com.obvenor.bellerex.module.circle.list;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleArticleListPresenter_Factory
    implements Factory<CircleArticleListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  /**
   * Holds a boxed Integer; it is unboxed when passed to newInstance's int parameter, so a null
   * value would throw NullPointerException there.
   */
  private final Provider<Integer> orderProvider;

  public CircleArticleListPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<String> circleIdProvider,
      Provider<String> circleNameProvider, Provider<Integer> orderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public CircleArticleListPresenter get() {
    // Providers are read in constructor-argument order, and each get builds a new presenter
    // object.
    return newInstance(
        apiServiceProvider.get(),
        circleIdProvider.get(),
        circleNameProvider.get(),
        orderProvider.get());
  }

  public static CircleArticleListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<String> circleIdProvider,
      Provider<String> circleNameProvider, Provider<Integer> orderProvider) {
    return new CircleArticleListPresenter_Factory(
        apiServiceProvider, circleIdProvider, circleNameProvider, orderProvider);
  }

  /**
   * Direct construction path that skips the providers, taking already resolved values.
   */
  public static CircleArticleListPresenter newInstance(ApiService apiService, String circleId,
      String circleName, int order) {
    return new CircleArticleListPresenter(apiService, circleId, circleName, order);
  }
}
