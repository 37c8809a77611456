/*
 * Fills the two injected fields of a BottomSheetBaseFragment for Dagger. The constructor or create
 * stores two providers. injectMembers pulls one value from each and hands it to a static setter,
 * which assigns the field directly. The setters are static and public, so they can be called
 * without an injector instance.
 */
package com.obvenor.bellerex.module.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Like the dialog fragment injector: only the injector and presenter fields are
 * set.
 */
public final class BottomSheetBaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BottomSheetBaseFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<T> presenterProvider;

  public BottomSheetBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<T> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BottomSheetBaseFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<T> presenterProvider) {
    return new BottomSheetBaseFragment_MembersInjector<T>(androidInjectorProvider, presenterProvider);
  }

  /**
   * Providers are read at injection time, so the presenter binding's scope decides whether
   * instances are shared.
   */
  @Override
  public void injectMembers(BottomSheetBaseFragment<T> instance) {
    // The injector is set before the presenter. Neither setter checks for null, so whatever a
    // provider returns is stored as it is.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BasePresenter> void injectAndroidInjector(
      BottomSheetBaseFragment<T> instance, DispatchingAndroidInjector<Object> androidInjector) {
    // Writes the fragment's field directly, so the field must stay visible from this package.
    instance.androidInjector = androidInjector;
  }

  public static <T extends BasePresenter> void injectPresenter(BottomSheetBaseFragment<T> instance,
      T presenter) {
    // The setter is generic in T, so the presenter's type follows the fragment's type argument
    // with no cast.
    instance.presenter = presenter;
  }
}
