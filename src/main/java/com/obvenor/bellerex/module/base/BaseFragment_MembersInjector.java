/*
 * Fills the Android injector and presenter fields of a BaseFragment from providers held since
 * construction. injectMembers draws one value from each provider per call, in that order, and
 * assigns it through static setters that can also be used one at a time. The fields are written
 * directly, so they need package visibility.
 */
package com.obvenor.bellerex.module.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<T> presenterProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<T> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<T> presenterProvider) {
    return new BaseFragment_MembersInjector<T>(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Values are fetched per call, and whether fragments share them depends on each binding's
    // scope.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BasePresenter> void injectAndroidInjector(BaseFragment<T> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static <T extends BasePresenter> void injectPresenter(BaseFragment<T> instance,
      T presenter) {
    instance.presenter = presenter;
  }
}
