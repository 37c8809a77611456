/*
 * Dagger factory that builds a new EventBasePresenter on every get(), pulling the ApiService from
 * its provider at that moment rather than when the factory is created.
 */
package com.obvenor.bellerex.module.mine.events;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventBasePresenter_Factory implements Factory<EventBasePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public EventBasePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EventBasePresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static EventBasePresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new EventBasePresenter_Factory(apiServiceProvider);
  }

  /**
   * Static entry point that lets generated components construct the presenter without a factory
   * instance.
   */
  public static EventBasePresenter newInstance(ApiService apiService) {
    return new EventBasePresenter(apiService);
  }
}
