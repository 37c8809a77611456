/*
 * Supplies the non-null Bundle that the register screen's other factories read. Each get() asks
 * the provider for a RegisterActivity and passes it to RegisterModule.provideBundle.
 */
package com.obvenor.bellerex.module.register;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideBundleFactory implements Factory<Bundle> {
  private final Provider<RegisterActivity> activityProvider;

  public RegisterModule_ProvideBundleFactory(Provider<RegisterActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    // Nothing is cached here, so every get() repeats the activity lookup and the module call.
    return provideBundle(activityProvider.get());
  }

  public static RegisterModule_ProvideBundleFactory create(
      Provider<RegisterActivity> activityProvider) {
    return new RegisterModule_ProvideBundleFactory(activityProvider);
  }

  public static Bundle provideBundle(RegisterActivity activity) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so consumers of the Bundle never see null.
    return Preconditions.checkNotNull(RegisterModule.provideBundle(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
