/*
 * Builds UserLabelEditPresenter for Dagger. get pulls the context, API service and preferences
 * from their providers and passes them to newInstance, which calls the package-private
 * constructor. This class caches nothing. Keeping one presenter per activity comes from the
 * module's @ActivityScoped binding.
 */
package com.obvenor.bellerex.module.user.detail.label;

import android.content.Context;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider is asked again on every get, so scoping depends on the providers handed in.
 */
public final class UserLabelEditPresenter_Factory implements Factory<UserLabelEditPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public UserLabelEditPresenter_Factory(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserLabelEditPresenter get() {
    // Makes a new presenter on every call.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), preferencesProvider.get());
  }

  /**
   * Static creation lets the component pass in its providers without knowing the constructor.
   */
  public static UserLabelEditPresenter_Factory create(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider) {
    return new UserLabelEditPresenter_Factory(contextProvider, apiServiceProvider, preferencesProvider);
  }

  public static UserLabelEditPresenter newInstance(Context context, ApiService apiService, Preferences preferences) {
    return new UserLabelEditPresenter(context, apiService, preferences);
  }
}
