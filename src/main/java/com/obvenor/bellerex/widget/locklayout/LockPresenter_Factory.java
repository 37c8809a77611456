/*
 * Builds LockPresenter objects for Dagger from an ApiService provider and a Preferences provider.
 * get() pulls one value from each on every call and passes them to newInstance(), the single place
 * that calls the presenter's package-private constructor. The @WidgetScoped binding in
 * LockFrameLayoutModule, not this factory, decides how far a presenter is reused.
 */
package com.obvenor.bellerex.widget.locklayout;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockPresenter_Factory implements Factory<LockPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public LockPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LockPresenter get() {
    return newInstance(apiServiceProvider.get(), preferencesProvider.get());
  }

  public static LockPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new LockPresenter_Factory(apiServiceProvider, preferencesProvider);
  }

  public static LockPresenter newInstance(ApiService apiService, Preferences preferences) {
    return new LockPresenter(apiService, preferences);
  }
}
