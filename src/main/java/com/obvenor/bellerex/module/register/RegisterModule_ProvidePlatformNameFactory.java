/*
 * Yields the platform name for registration by handing the Bundle from its provider to
 * RegisterModule.providePlatformName on every get().
 */
package com.obvenor.bellerex.module.register;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvidePlatformNameFactory implements Factory<String> {
  private final Provider<Bundle> bundleProvider;

  public RegisterModule_ProvidePlatformNameFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public String get() {
    return providePlatformName(bundleProvider.get());
  }

  public static RegisterModule_ProvidePlatformNameFactory create(
      Provider<Bundle> bundleProvider) {
    return new RegisterModule_ProvidePlatformNameFactory(bundleProvider);
  }

  public static String providePlatformName(Bundle bundle) {
    // A null from the module method throws a NullPointerException here, at injection time, instead
    // of reaching the class that asked for the name.
    return Preconditions.checkNotNull(RegisterModule.providePlatformName(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
