package com.obvenor.bellerex.module.publisher.sheet.tags;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectLabelsPresenter_Factory implements Factory<SelectLabelsPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SelectLabelsPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SelectLabelsPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SelectLabelsPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SelectLabelsPresenter_Factory(apiServiceProvider);
  }

  public static SelectLabelsPresenter newInstance(ApiService apiService) {
    return new SelectLabelsPresenter(apiService);
  }
}
