/*
 * Produces the named last-launch time on demand. get() takes a Preferences from its provider and
 * passes it through the static getLastLaunchTime to MainModule.getLastLaunchTime. Because that
 * method also stores the current time, each get() call changes preferences and returns whatever
 * the previous call or launch stored. For example, two get() calls a second apart return the old
 * launch time first, then the time written by the first call.
 */
package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.data.local.Preferences;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_GetLastLaunchTimeFactory implements Factory<Long> {
  /**
   * Hook checked at the top of every method here; a supported result replaces the method's own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Preferences> preferencesProvider;

  public MainModule_GetLastLaunchTimeFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Long get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4364,
        new Class[0], Long.class);
    if (result.isSupported) {
      return (Long) result.result;
    }
    // The provider is asked on every call, not once at construction, and each call writes a new
    // launch time.
    return getLastLaunchTime(preferencesProvider.get());
  }

  public static MainModule_GetLastLaunchTimeFactory create(
      Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true,
        4365, new Class[]{Provider.class}, MainModule_GetLastLaunchTimeFactory.class);
    if (result.isSupported) {
      return (MainModule_GetLastLaunchTimeFactory) result.result;
    }
    // create returns the same kind of factory as the public constructor; it only adds the hook
    // check in front.
    return new MainModule_GetLastLaunchTimeFactory(preferencesProvider);
  }

  public static long getLastLaunchTime(Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 4366,
        new Class[]{Preferences.class}, long.class);
    if (result.isSupported) {
      return (Long) result.result;
    }
    return MainModule.getLastLaunchTime(preferences);
  }
}
