/*
 * Dagger members injection for UserInfoActivity. create wraps three providers in an injector, and
 * injectMembers pulls one value from each provider and passes it to the matching base-activity
 * setter. The injector holds the providers rather than their values, so each injectMembers call
 * asks them again; whether that yields a fresh or a shared instance depends on how the providers
 * were bound. Both methods first consult the Robust patch proxy and return early when it reports a
 * patch.
 */
package com.obvenor.bellerex.module.user.detail;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for UserInfoActivity. It fills the fields declared on the base activity
 * through BaseActivity_MembersInjector; the screen itself is the hosted UserInfoFragment.
 */
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  // Robust hot-patch hook
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  public UserInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider) {
    // When a patch is installed, the proxy reports isSupported and its result is cast and returned
    // in place of a new injector. Otherwise the plain constructor below runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider,
        presenterProvider},
        null, changeQuickRedirect, true, 6372,
        new Class[]{Provider.class, Provider.class, Provider.class},
        MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<UserInfoActivity>) result.result;
    }
    return new UserInfoActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // A supported patch replaces the whole body, so none of the three setters below run in that
    // case.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6373,
        new Class[]{UserInfoActivity.class}, void.class).isSupported) {
      return;
    }
    // The order is android injector, preferences, then presenter. Each provider's get() is called
    // exactly once per injectMembers call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
