/*
 * Supplies RxPermissions on request by taking the current SplashActivity from its provider and
 * passing it to SplashModule.provideRxPermissions. The static provideRxPermissions here adds a
 * non-null check around the module method, and get() goes through it. Like the other classes here,
 * each method first lets PatchProxy redirect the call through changeQuickRedirect.
 */
package com.obvenor.bellerex.module.launch.splash;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Resolved on every get(), never at construction.
   */
  private final Provider<SplashActivity> activityProvider;

  public SplashModule_ProvideRxPermissionsFactory(Provider<SplashActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // A redirected call returns the redirected result and neither reads the activity provider nor
    // builds anything.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4317, new Class[0], RxPermissions.class)) {
      return (RxPermissions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4317, new Class[0], RxPermissions.class);
    } else {

      // Each get() asks for the activity and builds a fresh RxPermissions; any reuse comes from
      // the scope around this factory.
      return provideRxPermissions(activityProvider.get());
    }
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static SplashModule_ProvideRxPermissionsFactory create(
      Provider<SplashActivity> activityProvider) {
    if (PatchProxy.isSupport(new Object[]{activityProvider}, null, changeQuickRedirect, true, 4318, new Class[]{Provider.class}, SplashModule_ProvideRxPermissionsFactory.class)) {
      return (SplashModule_ProvideRxPermissionsFactory) PatchProxy.accessDispatch(new Object[]{activityProvider}, null, changeQuickRedirect, true, 4318, new Class[]{Provider.class}, SplashModule_ProvideRxPermissionsFactory.class);
    }

    return new SplashModule_ProvideRxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideRxPermissions(SplashActivity activity) {
    if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 4319, new Class[]{SplashActivity.class}, RxPermissions.class)) {
      return (RxPermissions) PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 4319, new Class[]{SplashActivity.class}, RxPermissions.class);
    } else {

      // If the module method returns null, checkNotNull throws a NullPointerException carrying
      // this message instead of handing null to the injected field.
      return Preconditions.checkNotNull(SplashModule.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
