/*
 * Provides the user avatar string by passing the Bundle from its provider to
 * RegisterModule.provideUserAvatar, repeating the lookup on each get().
 */
package com.obvenor.bellerex.module.register;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideUserAvatarFactory implements Factory<String> {
  private final Provider<Bundle> bundleProvider;

  public RegisterModule_ProvideUserAvatarFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public String get() {
    return provideUserAvatar(bundleProvider.get());
  }

  public static RegisterModule_ProvideUserAvatarFactory create(Provider<Bundle> bundleProvider) {
    return new RegisterModule_ProvideUserAvatarFactory(bundleProvider);
  }

  public static String provideUserAvatar(Bundle bundle) {
    // checkNotNull turns a null avatar value into a NullPointerException with this message, so a
    // consumer never receives null.
    return Preconditions.checkNotNull(RegisterModule.provideUserAvatar(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
