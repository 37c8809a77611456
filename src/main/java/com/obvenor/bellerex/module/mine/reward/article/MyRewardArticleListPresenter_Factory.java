/*
 * Dagger factory that builds a new presenter on each get(). It reads the API service and the boxed
 * list type from their providers at that moment, and newInstance unboxes the type into the
 * constructor's int. The constructor is package-private, and this factory can call it because it
 * sits in the same package.
 */
package com.obvenor.bellerex.module.mine.reward.article;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardArticleListPresenter_Factory implements Factory<MyRewardArticleListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Integer> typeProvider;

  public MyRewardArticleListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<Integer> typeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public MyRewardArticleListPresenter get() {
    return newInstance(apiServiceProvider.get(), typeProvider.get());
  }

  public static MyRewardArticleListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<Integer> typeProvider) {
    return new MyRewardArticleListPresenter_Factory(apiServiceProvider, typeProvider);
  }

  public static MyRewardArticleListPresenter newInstance(ApiService apiService, int type) {
    return new MyRewardArticleListPresenter(apiService, type);
  }
}
