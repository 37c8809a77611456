package com.obvenor.bellerex.module.publisher.sheet.album;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectAlbumPresenter_Factory implements Factory<SelectAlbumPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public SelectAlbumPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectAlbumPresenter get() {
    return newInstance(apiServiceProvider.get(), preferencesProvider.get());
  }

  public static SelectAlbumPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider) {
    return new SelectAlbumPresenter_Factory(apiServiceProvider, preferencesProvider);
  }

  public static SelectAlbumPresenter newInstance(ApiService apiService, Preferences preferences) {
    return new SelectAlbumPresenter(apiService, preferences);
  }
}
