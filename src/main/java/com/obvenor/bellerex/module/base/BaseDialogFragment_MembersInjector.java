/*
 * Fills the Android injector and presenter fields of a BaseDialogFragment from providers held
 * since construction. injectMembers draws one value from each provider per call and assigns it
 * through static setters that can also be called alone. Unlike the activity injector, it sets no
 * Preferences field.
 */
package com.obvenor.bellerex.module.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * T must match the presenter type the dialog fragment declares, since the provider's value goes
 * straight into its field.
 */
public final class BaseDialogFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseDialogFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<T> presenterProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<T> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseDialogFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<T> presenterProvider) {
    return new BaseDialogFragment_MembersInjector<T>(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<T> instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BasePresenter> void injectAndroidInjector(
      BaseDialogFragment<T> instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static <T extends BasePresenter> void injectPresenter(BaseDialogFragment<T> instance,
      T presenter) {
    instance.presenter = presenter;
  }
}
