/*
 * Supplies the registration type as an int, which RegisterModule.provideType reads from the
 * Bundle; get() boxes it to Integer to fit the Factory contract.
 */
package com.obvenor.bellerex.module.register;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModule_ProvideTypeFactory implements Factory<Integer> {
  private final Provider<Bundle> bundleProvider;

  public RegisterModule_ProvideTypeFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Integer get() {
    return provideType(bundleProvider.get());
  }

  public static RegisterModule_ProvideTypeFactory create(Provider<Bundle> bundleProvider) {
    return new RegisterModule_ProvideTypeFactory(bundleProvider);
  }

  /**
   * The result is a primitive int, so no null check is applied, unlike the String-valued
   * factories.
   */
  public static int provideType(Bundle bundle) {
    return RegisterModule.provideType(bundle);
  }
}
