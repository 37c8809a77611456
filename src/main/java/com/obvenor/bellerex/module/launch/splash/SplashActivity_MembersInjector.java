/*
 * Fills the injectable fields of a SplashActivity from four providers held since construction.
 * injectMembers first sets the fields declared by the base activity (android injector,
 * preferences, presenter) through BaseActivity_MembersInjector, then the activity's own
 * mRxPermissions. Each injection calls get() on its provider at that moment, so which instance
 * arrives depends on how that provider is scoped. Every method first asks PatchProxy whether the
 * call should be redirected through changeQuickRedirect, and if so returns the redirected result
 * instead of running its own body.
 */
package com.obvenor.bellerex.module.launch.splash;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Static and shared by all instances; while it is null, PatchProxy.isSupport declines and each
   * method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SplashContract.Presenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SplashActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<SplashContract.Presenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Static entry point that returns a new injector over the same four providers, unless the call
   * is redirected.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<SplashContract.Presenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    if (PatchProxy.isSupport(new Object[]{androidInjectorProvider,preferencesProvider,mPresenterProvider,mRxPermissionsProvider}, null, changeQuickRedirect, true, 4313, new Class[]{Provider.class,Provider.class,Provider.class,Provider.class}, MembersInjector.class)) {
      return (MembersInjector<SplashActivity>) PatchProxy.accessDispatch(new Object[]{androidInjectorProvider,preferencesProvider,mPresenterProvider,mRxPermissionsProvider}, null, changeQuickRedirect, true, 4313, new Class[]{Provider.class,Provider.class,Provider.class,Provider.class}, MembersInjector.class);
    }

    return new SplashActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // When redirected, none of the four fields are set by this method.
    if (PatchProxy.isSupport(new Object[]{instance}, this, changeQuickRedirect, false, 4314, new Class[]{SplashActivity.class}, void.class)) {
      PatchProxy.accessDispatchVoid(new Object[]{instance}, this, changeQuickRedirect, false, 4314, new Class[]{SplashActivity.class}, void.class);
    } else {

      BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());

      // The presenter provider supplies a SplashContract.Presenter, which is handed to the base
      // activity's presenter field rather than to a field of SplashActivity itself.
      BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());

      // The activity's own field is set last, after all base-class fields.
      injectMRxPermissions(instance, mRxPermissionsProvider.get());

    }
  }

  /**
   * Assigns the field directly, so mRxPermissions must stay visible to this package.
   */
  public static void injectMRxPermissions(SplashActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
