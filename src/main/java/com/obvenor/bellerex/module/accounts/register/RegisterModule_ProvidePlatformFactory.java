/*
 * Dagger factory for the register form's named "platform"; get always returns 0, and because it
 * takes no inputs, create hands out the single InstanceHolder instance.
 */
package com.obvenor.bellerex.module.accounts.register;

import dagger.internal.Factory;

public final class RegisterModule_ProvidePlatformFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providePlatform();
  }

  public static RegisterModule_ProvidePlatformFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int providePlatform() {
    return RegisterModule.providePlatform();
  }

  private static final class InstanceHolder {
    private static final RegisterModule_ProvidePlatformFactory INSTANCE = new RegisterModule_ProvidePlatformFactory();
  }
}
