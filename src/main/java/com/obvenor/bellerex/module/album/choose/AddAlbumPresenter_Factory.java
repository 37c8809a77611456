package com.obvenor.bellerex.module.album.choose;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAlbumPresenter_Factory implements Factory<AddAlbumPresenter> {
    /**
     * Patch hook: in each method, a supported PatchProxy result replaces the normal return value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public AddAlbumPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider) {
    // The providers are only stored here; they are called in get.
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AddAlbumPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2551,
        new Class[0], AddAlbumPresenter.class);
    if (result.isSupported) {
      return (AddAlbumPresenter) result.result;
    }

    return newInstance(apiServiceProvider.get(), preferencesProvider.get());
  }

  public static AddAlbumPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, preferencesProvider}, null,
        changeQuickRedirect, true, 2552, new Class[]{Provider.class, Provider.class}, AddAlbumPresenter_Factory.class);
    if (result.isSupported) {
      return (AddAlbumPresenter_Factory) result.result;
    }

    return new AddAlbumPresenter_Factory(apiServiceProvider, preferencesProvider);
  }

  /**
   * Static, so a presenter can be built without a factory instance and without going through the
   * providers.
   */
  public static AddAlbumPresenter newInstance(ApiService apiService, Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, preferences}, null, changeQuickRedirect, true,
        2553, new Class[]{ApiService.class, Preferences.class}, AddAlbumPresenter.class);
    if (result.isSupported) {
      return (AddAlbumPresenter) result.result;
    }

    return new AddAlbumPresenter(apiService, preferences);
  }
}
