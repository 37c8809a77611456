/*
 * Builds a ShareUserListPresenter from an ApiService provider and a Preferences provider. get()
 * makes a new presenter on every call. ShareUserListModule binds the presenter under
 * @FragmentScoped, and newInstance is the static path that skips the providers.
 */
package com.obvenor.bellerex.module.share.list;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUserListPresenter_Factory implements Factory<ShareUserListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public ShareUserListPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShareUserListPresenter get() {
    return newInstance(apiServiceProvider.get(), preferencesProvider.get());
  }

  public static ShareUserListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new ShareUserListPresenter_Factory(apiServiceProvider, preferencesProvider);
  }

  /**
   * Works only from this package, since the presenter's constructor is package-private.
   */
  public static ShareUserListPresenter newInstance(ApiService apiService, Preferences preferences) {
    return new ShareUserListPresenter(apiService, preferences);
  }
}
