/*
 * Supplies SquareFragment for injection by passing the first-launch flag to
 * MainModule.provideSquareFragment. The flag comes from a Provider<Boolean>, a type that
 * MainModule_IsFirstLaunchFactory is able to serve.
 */
package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.module.square.SquareFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideSquareFragmentFactory implements Factory<SquareFragment> {
  private final Provider<Boolean> isFirstLaunchProvider;

  public MainModule_ProvideSquareFragmentFactory(Provider<Boolean> isFirstLaunchProvider) {
    this.isFirstLaunchProvider = isFirstLaunchProvider;
  }

  @Override
  public SquareFragment get() {
    // The provided Boolean is unboxed to pass it on, so a null flag would throw here before the
    // module method is called.
    return provideSquareFragment(isFirstLaunchProvider.get());
  }

  public static MainModule_ProvideSquareFragmentFactory create(
      Provider<Boolean> isFirstLaunchProvider) {
    return new MainModule_ProvideSquareFragmentFactory(isFirstLaunchProvider);
  }

  public static SquareFragment provideSquareFragment(boolean isFirstLaunch) {
    return Preconditions.checkNotNull(MainModule.provideSquareFragment(isFirstLaunch), "Cannot return null from a non-@Nullable @Provides method");
  }
}
