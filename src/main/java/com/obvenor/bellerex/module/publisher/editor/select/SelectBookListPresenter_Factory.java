package com.obvenor.bellerex.module.publisher.editor.select;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectBookListPresenter_Factory implements Factory<SelectBookListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SelectBookListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SelectBookListPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SelectBookListPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SelectBookListPresenter_Factory(apiServiceProvider);
  }

  public static SelectBookListPresenter newInstance(ApiService apiService) {
    return new SelectBookListPresenter(apiService);
  }
}
