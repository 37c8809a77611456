/*
 * Builds a new MoreTopicListPresenter on each get(), taking an ApiService from its provider every
 * time. newInstance does the same for callers that already hold an ApiService.
 */
package com.obvenor.bellerex.module.morelist.topic;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoreTopicListPresenter_Factory implements Factory<MoreTopicListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MoreTopicListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoreTopicListPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MoreTopicListPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MoreTopicListPresenter_Factory(apiServiceProvider);
  }

  public static MoreTopicListPresenter newInstance(ApiService apiService) {
    return new MoreTopicListPresenter(apiService);
  }
}
