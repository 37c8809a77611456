/*
 * Dagger factory for the reset form's named "platform" int; having no inputs, it is one lazily
 * created instance from InstanceHolder, and get always returns 0.
 */
package com.obvenor.bellerex.module.accounts.password;

import dagger.internal.Factory;

public final class ResetPasswordModule_ProvidePlatformFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providePlatform();
  }

  public static ResetPasswordModule_ProvidePlatformFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int providePlatform() {
    return ResetPasswordModule.providePlatform();
  }

  private static final class InstanceHolder {
    private static final ResetPasswordModule_ProvidePlatformFactory INSTANCE = new ResetPasswordModule_ProvidePlatformFactory();
  }
}
