/*
 * Builds MyHistoryArticleListPresenter objects from an ApiService and the named list type, each
 * read from its own Provider. create only stores the two providers. Each get() reads both values
 * and passes them to newInstance, so every call yields a new presenter.
 */
package com.obvenor.bellerex.module.mine.history.article;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHistoryArticleListPresenter_Factory implements Factory<MyHistoryArticleListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Integer> typeProvider;

  public MyHistoryArticleListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<Integer> typeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public MyHistoryArticleListPresenter get() {
    // The Integer from typeProvider is unboxed to int when passed on, so a null from that provider
    // would throw a NullPointerException here.
    return newInstance(apiServiceProvider.get(), typeProvider.get());
  }

  public static MyHistoryArticleListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<Integer> typeProvider) {
    return new MyHistoryArticleListPresenter_Factory(apiServiceProvider, typeProvider);
  }

  public static MyHistoryArticleListPresenter newInstance(ApiService apiService, int type) {
    return new MyHistoryArticleListPresenter(apiService, type);
  }
}
