package com.obvenor.bellerex.module.mine.favorite.book;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavoriteBookListPresenter_Factory implements Factory<MyFavoriteBookListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MyFavoriteBookListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyFavoriteBookListPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MyFavoriteBookListPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MyFavoriteBookListPresenter_Factory(apiServiceProvider);
  }

  public static MyFavoriteBookListPresenter newInstance(ApiService apiService) {
    return new MyFavoriteBookListPresenter(apiService);
  }
}
