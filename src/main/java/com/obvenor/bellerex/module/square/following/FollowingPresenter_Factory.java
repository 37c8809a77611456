/*
 * Dagger factory for FollowingPresenter. It holds providers for the API service, the status
 * session and the preferences. get() resolves all three and hands them to newInstance, which calls
 * the presenter's @Inject constructor. create() only wraps the providers in a new factory. Each
 * method checks the patch proxy first and returns its result when isSupported is set.
 */
package com.obvenor.bellerex.module.square.following;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingPresenter_Factory implements Factory<FollowingPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The three providers are resolved only inside get(), so building the factory does not create
   * any of its dependencies.
   */
  private final Provider<ApiService> apiServiceProvider;
  
  private final Provider<StatusSession> statusSessionProvider;
  
  private final Provider<Preferences> preferencesProvider;
  
  public FollowingPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider, Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }
  
  public FollowingPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6125, new Class[0], FollowingPresenter.class);
    if (result.isSupported) {
      return (FollowingPresenter)result.result;
    } else {
      return newInstance(this.apiServiceProvider.get(), this.statusSessionProvider.get(), this.preferencesProvider.get());
    }
  }
  
  /**
   * Static entry point the component uses to build this factory; it resolves nothing itself.
   */
  public static FollowingPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider, Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { apiServiceProvider, statusSessionProvider, preferencesProvider }, null, changeQuickRedirect, true, 6126, new Class[] { Provider.class, Provider.class, Provider.class }, FollowingPresenter_Factory.class);
    if (result.isSupported)
      return (FollowingPresenter_Factory)result.result; 
    return new FollowingPresenter_Factory(apiServiceProvider, statusSessionProvider, preferencesProvider);
  }
  
  /**
   * The presenter's constructor has package access, so this factory must stay in the same package
   * for this call to compile.
   */
  public static FollowingPresenter newInstance(ApiService apiService, StatusSession statusSession, Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { apiService, statusSession, preferences }, null, changeQuickRedirect, true, 6127, new Class[] { ApiService.class, StatusSession.class, Preferences.class }, FollowingPresenter.class);
    if (result.isSupported)
      return (FollowingPresenter)result.result; 
    return new FollowingPresenter(apiService, statusSession, preferences);
  }
}
