/*
 * Produces the named first-entry flag on demand. get() asks its provider for a StatusSession and
 * hands it to the static isFirstEnterApp, which defers to MainModule.isFirstEnterApp. The class
 * keeps nothing but the provider, so the flag is whatever StatusSession reports at the moment of
 * each call. Unlike the launch-time factory, no preference write happens in this chain.
 */
package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.data.local.StatusSession;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_IsFirstEnterAppFactory implements Factory<Boolean> {
  /**
   * Hook checked at the top of each method; when it reports a call supported, that result is
   * returned instead of the body, including in get().
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<StatusSession> statusSessionProvider;

  public MainModule_IsFirstEnterAppFactory(Provider<StatusSession> statusSessionProvider) {
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public Boolean get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4368,
        new Class[0], Boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // The session is fetched from the provider on each call rather than held in a field.
    return isFirstEnterApp(statusSessionProvider.get());
  }

  public static MainModule_IsFirstEnterAppFactory create(
      Provider<StatusSession> statusSessionProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{statusSessionProvider}, null, changeQuickRedirect, true,
        4369, new Class[]{Provider.class}, MainModule_IsFirstEnterAppFactory.class);
    if (result.isSupported) {
      return (MainModule_IsFirstEnterAppFactory) result.result;
    }
    // Gives the same factory as calling the constructor directly; only the hook check is added.
    return new MainModule_IsFirstEnterAppFactory(statusSessionProvider);
  }

  public static boolean isFirstEnterApp(StatusSession statusSession) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{statusSession}, null, changeQuickRedirect, true, 4370,
        new Class[]{StatusSession.class}, boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    return MainModule.isFirstEnterApp(statusSession);
  }
}
