/*
 * Provides the user name string by reading the Bundle through RegisterModule.provideUserName on
 * every get(); nothing is cached.
 */
package com.obvenor.bellerex.module.register;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideUserNameFactory implements Factory<String> {
  private final Provider<Bundle> bundleProvider;

  public RegisterModule_ProvideUserNameFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public String get() {
    return provideUserName(bundleProvider.get());
  }

  public static RegisterModule_ProvideUserNameFactory create(Provider<Bundle> bundleProvider) {
    return new RegisterModule_ProvideUserNameFactory(bundleProvider);
  }

  public static String provideUserName(Bundle bundle) {
    // If the module method returns null, injection fails with a NullPointerException carrying this
    // message instead of delivering null.
    return Preconditions.checkNotNull(RegisterModule.provideUserName(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
