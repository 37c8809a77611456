/*
 * Dagger factory that builds a new author presenter on each get(), using the API service its
 * provider returns at that moment. newInstance builds one directly from a given service, without a
 * provider.
 */
package com.obvenor.bellerex.module.morelist.author;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoreAuthorListPresenter_Factory implements Factory<MoreAuthorListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MoreAuthorListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoreAuthorListPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MoreAuthorListPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MoreAuthorListPresenter_Factory(apiServiceProvider);
  }

  public static MoreAuthorListPresenter newInstance(ApiService apiService) {
    return new MoreAuthorListPresenter(apiService);
  }
}
