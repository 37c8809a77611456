/*
 * Writes the named first-entry flag and last launch time into an existing MainPresenter.
 * injectMembers resolves both providers and assigns them in order: the flag first, then the launch
 * time. The static inject methods take values directly, and MainPresenter_Factory calls them right
 * after construction. The assignments compile because both fields are package-private and this
 * class sits in the same package.
 */
package com.obvenor.bellerex.module.main;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Read by create and injectMembers only; the two static inject methods assign without checking
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Boolean> isFirstEnterAppProvider;
  private final Provider<Long> lastLaunchTimeProvider;

  public MainPresenter_MembersInjector(
      Provider<Boolean> isFirstEnterAppProvider,
      Provider<Long> lastLaunchTimeProvider) {
    this.isFirstEnterAppProvider = isFirstEnterAppProvider;
    this.lastLaunchTimeProvider = lastLaunchTimeProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<Boolean> isFirstEnterAppProvider,
      Provider<Long> lastLaunchTimeProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{isFirstEnterAppProvider, lastLaunchTimeProvider},
        null, changeQuickRedirect, true, 4388, new Class[]{Provider.class, Provider.class},
        MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<MainPresenter>) result.result;
    }
    return new MainPresenter_MembersInjector(
        isFirstEnterAppProvider, lastLaunchTimeProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4389,
        new Class[]{MainPresenter.class}, void.class).isSupported) {
      return;
    }
    // Resolving the launch time can write to preferences through MainModule, so injecting the same
    // presenter twice may give it a different value.
    injectIsFirstEnterApp(instance, isFirstEnterAppProvider.get());
    injectLastLaunchTime(instance, lastLaunchTimeProvider.get());
  }

  @Named("is_first_enter")
  public static void injectIsFirstEnterApp(MainPresenter instance, boolean isFirstEnterApp) {
    // Plain field assignment with no hook check, so it always runs when called.
    instance.isFirstEnterApp = isFirstEnterApp;
  }

  @Named("last_launch_time")
  public static void injectLastLaunchTime(MainPresenter instance, long lastLaunchTime) {
    instance.lastLaunchTime = lastLaunchTime;
  }
}
