/*
 * Dagger factory for AudioPublisherPresenter. get draws an ApiService from the provider and builds
 * a new presenter on every call, and create and newInstance offer the same through static entry
 * points. Reuse within a fragment comes from the module's scoped binding, not from here.
 */
package com.obvenor.bellerex.module.publisher.audio;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPublisherPresenter_Factory implements Factory<AudioPublisherPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public AudioPublisherPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AudioPublisherPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AudioPublisherPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AudioPublisherPresenter_Factory(apiServiceProvider);
  }

  public static AudioPublisherPresenter newInstance(ApiService apiService) {
    return new AudioPublisherPresenter(apiService);
  }
}
