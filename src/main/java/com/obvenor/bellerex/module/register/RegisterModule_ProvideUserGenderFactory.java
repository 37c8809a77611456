/*
 * Supplies the user gender as an int taken from the Bundle through
 * RegisterModule.provideUserGender; get() boxes the value into an Integer.
 */
package com.obvenor.bellerex.module.register;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModule_ProvideUserGenderFactory implements Factory<Integer> {
  private final Provider<Bundle> bundleProvider;

  public RegisterModule_ProvideUserGenderFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Integer get() {
    return provideUserGender(bundleProvider.get());
  }

  public static RegisterModule_ProvideUserGenderFactory create(Provider<Bundle> bundleProvider) {
    return new RegisterModule_ProvideUserGenderFactory(bundleProvider);
  }

  public static int provideUserGender(Bundle bundle) {
    // Because the declared result is a primitive int, this method adds no null check.
    return RegisterModule.provideUserGender(bundle);
  }
}
