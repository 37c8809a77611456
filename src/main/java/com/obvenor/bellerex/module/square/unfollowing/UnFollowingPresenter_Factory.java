/*
 * Builds UnFollowingPresenter instances for the injector from three providers. The constructor and
 * create only keep the providers. get resolves ApiService, StatusSession and Preferences in that
 * order and passes them to newInstance, which calls the presenter's package-visible constructor.
 * newInstance can also be called directly with values that are already resolved. Each method first
 * lets the patch proxy answer and returns that answer whenever it reports support.
 */
package com.obvenor.bellerex.module.square.unfollowing;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnFollowingPresenter_Factory implements Factory<UnFollowingPresenter> {
  /**
   * All three providers are resolved on every get, and this class keeps no instance between calls.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<StatusSession> statusSessionProvider;
  private final Provider<Preferences> preferencesProvider;
  public static ChangeQuickRedirect changeQuickRedirect;

  public UnFollowingPresenter_Factory(Provider<ApiService> apiServiceProvider,
                                      Provider<StatusSession> statusSessionProvider,
                                      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UnFollowingPresenter get() {
    Object[] patchArgument = {};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, this, changeQuickRedirect, false, 6303, new Class[]{}, UnFollowingPresenter.class);
    if (patchResult.isSupported) {
      return (UnFollowingPresenter) patchResult.result;
    }
    // Java evaluates the arguments left to right, so the providers are queried in ApiService,
    // StatusSession, Preferences order.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get(), preferencesProvider.get());
  }

  public static UnFollowingPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider, Provider<Preferences> preferencesProvider) {
    Object[] patchArgument = {apiServiceProvider, statusSessionProvider, preferencesProvider};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null, changeQuickRedirect, true, 6304, new Class[]{Provider.class, Provider.class, Provider.class}, UnFollowingPresenter_Factory.class);
    if (patchResult.isSupported) {
      return (UnFollowingPresenter_Factory) patchResult.result;
    }
    return new UnFollowingPresenter_Factory(apiServiceProvider, statusSessionProvider, preferencesProvider);
  }

  public static UnFollowingPresenter newInstance(ApiService apiService, StatusSession statusSession,
      Preferences preferences) {
    Object[] patchArgument = {apiService, statusSession, preferences};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null, changeQuickRedirect, true, 6305, new Class[]{ApiService.class, StatusSession.class, Preferences.class}, UnFollowingPresenter.class);
    if (patchResult.isSupported) {
      return (UnFollowingPresenter) patchResult.result;
    }
    // Constructed directly, with no null checks on the three arguments at this point.
    return new UnFollowingPresenter(apiService, statusSession, preferences);
  }
}
