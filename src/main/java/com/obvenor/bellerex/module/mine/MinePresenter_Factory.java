/*
 * Builds MinePresenter instances for Dagger. The factory holds one provider per constructor
 * argument. On each get() it pulls values from those providers and passes them to newInstance,
 * which calls the package-private constructor. create is the static entry point that builds the
 * factory itself. Every method first offers the call to PatchProxy and returns its result instead
 * when it reports support.
 */
package com.obvenor.bellerex.module.mine;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Provider order (api service, DAO session, preferences) matches MinePresenter's constructor
   * parameters and must stay aligned with them.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  public MinePresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<DaoSession> daoSessionProvider, Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MinePresenter get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4729, new Class[]{}, MinePresenter.class);
    if (proxyResult.isSupported) {
      return (MinePresenter) proxyResult.result;
    } 
    // Nothing is cached here, so each get() yields a new presenter. A single instance per fragment
    // relies on the @FragmentScoped binding in MineModule.
    return newInstance(apiServiceProvider.get(), daoSessionProvider.get(), preferencesProvider.get());
  }

  public static MinePresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<DaoSession> daoSessionProvider, Provider<Preferences> preferencesProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ apiServiceProvider, daoSessionProvider, preferencesProvider }, null, changeQuickRedirect, true, 4730, new Class[]{ Provider.class,Provider.class,Provider.class}, MinePresenter_Factory.class);
    if (proxyResult.isSupported) {
      return (MinePresenter_Factory) proxyResult.result;
    } 
    return new MinePresenter_Factory(apiServiceProvider, daoSessionProvider, preferencesProvider);
  }

  public static MinePresenter newInstance(ApiService apiService, DaoSession daoSession, Preferences preferences) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ apiService, daoSession, preferences }, null, changeQuickRedirect, true, 4731, new Class[]{ ApiService.class,DaoSession.class,Preferences.class}, MinePresenter.class);
    if (proxyResult.isSupported) {
      return (MinePresenter) proxyResult.result;
    } 
    return new MinePresenter(apiService, daoSession, preferences);
  }
}
