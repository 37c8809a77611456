/*
 * Yields the user id string: get() fetches the Bundle from its provider and calls
 * RegisterModule.provideUserId on it each time.
 */
package com.obvenor.bellerex.module.register;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<Bundle> bundleProvider;

  public RegisterModule_ProvideUserIdFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public String get() {
    return provideUserId(bundleProvider.get());
  }

  public static RegisterModule_ProvideUserIdFactory create(Provider<Bundle> bundleProvider) {
    return new RegisterModule_ProvideUserIdFactory(bundleProvider);
  }

  public static String provideUserId(Bundle bundle) {
    // A null id from the module method makes checkNotNull throw a NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNull(RegisterModule.provideUserId(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
