/*
 * Injects a PersonalDecorateActivity from four providers handed in through create. Three of the
 * values go to the static setters of BaseActivity_MembersInjector, and one goes to
 * injectMPreferences. Each provider is asked once per injection, so the two Preferences fields
 * hold the same object only if the binding behind both providers returns one.
 */
package com.obvenor.bellerex.module.mine.decorate;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of PersonalDecorateActivity: the fields declared on the base
 * activity first, then the preferences field declared on this class.
 */
@SuppressWarnings("unchecked,varargs")
public final class PersonalDecorateActivity_MembersInjector implements MembersInjector<PersonalDecorateActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the Preferences field declared on the base activity. It is separate from
   * mPreferencesProvider below.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<PersonalDecorateContract.Presenter> presenterProvider;

  private final Provider<Preferences> mPreferencesProvider;

  /**
   * Parameters arrive in the order base injector, base preferences, presenter, own preferences.
   * create passes them straight through, so callers must keep that order.
   */
  public PersonalDecorateActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<PersonalDecorateContract.Presenter> presenterProvider, Provider<Preferences> mPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Static entry point that builds the injector. It is typed as MembersInjector, so callers see
   * only injectMembers.
   */
  public static MembersInjector<PersonalDecorateActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<PersonalDecorateContract.Presenter> presenterProvider, Provider<Preferences> mPreferencesProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ androidInjectorProvider, preferencesProvider, presenterProvider, mPreferencesProvider }, null, changeQuickRedirect, true, 4754, new Class[]{ Provider.class,Provider.class,Provider.class,Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector) proxyResult.result;
    } 
    return new PersonalDecorateActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(PersonalDecorateActivity instance) {
    // A supported redirect skips all four assignments, leaving every injectable field at its prior
    // value.
    if (PatchProxy.proxy(new Object[]{ instance }, this, changeQuickRedirect, false, 4755, new Class[]{ PersonalDecorateActivity.class}, void.class).isSupported) {
      return;
    }
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so mPreferences must stay non-private and in this package.
   */
  public static void injectMPreferences(PersonalDecorateActivity instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

}
