/*
 * Fills three fields of a BaseActivity (the Android injector, the Preferences and the presenter)
 * from providers held since construction. injectMembers draws one value from each provider per
 * call, in that order, and assigns each one through a static setter. Each setter can also be
 * called alone to set a single field. Because the fields are assigned directly, they must be
 * visible from this package.
 */
package com.obvenor.bellerex.module.base;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * T ties the injected presenter to the activity's own presenter type, so presenterProvider must
 * supply exactly that type.
 */
public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<T> presenterProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<T> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider, Provider<T> presenterProvider) {
    return new BaseActivity_MembersInjector<T>(androidInjectorProvider, preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Providers are asked again on each call, so an unscoped binding gives each activity a fresh
    // object.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BasePresenter> void injectAndroidInjector(BaseActivity<T> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static <T extends BasePresenter> void injectPreferences(BaseActivity<T> instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static <T extends BasePresenter> void injectPresenter(BaseActivity<T> instance,
      T presenter) {
    instance.presenter = presenter;
  }
}
