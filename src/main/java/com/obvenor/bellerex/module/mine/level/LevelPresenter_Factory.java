/*
 * Builds LevelPresenter objects from an ApiService that a Provider supplies. create only stores
 * the provider. Each get() reads one ApiService and passes it to newInstance, so every call yields
 * a new presenter.
 */
package com.obvenor.bellerex.module.mine.level;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelPresenter_Factory implements Factory<LevelPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public LevelPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LevelPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LevelPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LevelPresenter_Factory(apiServiceProvider);
  }

  /**
   * Static path for a caller that already holds an ApiService.
   */
  public static LevelPresenter newInstance(ApiService apiService) {
    return new LevelPresenter(apiService);
  }
}
