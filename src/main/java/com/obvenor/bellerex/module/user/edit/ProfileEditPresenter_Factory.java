/*
 * Builds ProfileEditPresenter instances for Dagger from three providers. get asks each provider
 * for its value on every call and constructs a new presenter from them. create wraps the providers
 * in a factory, and newInstance builds a presenter directly from ready dependencies. Each method
 * first offers the call to PatchProxy and returns the redirected result when it is supported.
 */
package com.obvenor.bellerex.module.user.edit;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditPresenter_Factory implements Factory<ProfileEditPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Stored as providers and not resolved at construction, so each dependency is looked up only
   * when get runs.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  public ProfileEditPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProfileEditPresenter get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6594, new Class[0], ProfileEditPresenter.class);
    if (proxy.isSupported) {
      return (ProfileEditPresenter) proxy.result;
    }
    // Providers are queried in constructor order (api service, DAO session, then preferences) each
    // time get runs.
    return newInstance(apiServiceProvider.get(), daoSessionProvider.get(), preferencesProvider.get());
  }

  public static ProfileEditPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
    // This method is static, so no instance is passed and the static flag is true.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{apiServiceProvider, daoSessionProvider, preferencesProvider}, null, changeQuickRedirect, true, 6595, new Class[]{Provider.class, Provider.class, Provider.class}, ProfileEditPresenter_Factory.class);
    if (proxy.isSupported) {
      return (ProfileEditPresenter_Factory) proxy.result;
    }
    return new ProfileEditPresenter_Factory(apiServiceProvider, daoSessionProvider, preferencesProvider);
  }

  /**
   * Does not use the providers; callers must supply the three dependencies themselves.
   */
  public static ProfileEditPresenter newInstance(
      ApiService apiService, DaoSession daoSession, Preferences preferences) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{apiService, daoSession, preferences}, null, changeQuickRedirect, true, 6596, new Class[]{ApiService.class, DaoSession.class, Preferences.class}, ProfileEditPresenter.class);
    if (proxy.isSupported) {
      return (ProfileEditPresenter) proxy.result;
    }
    return new ProfileEditPresenter(apiService, daoSession, preferences);
  }
}
