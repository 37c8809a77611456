/*
 * Dagger factory for the reset form's named "type"; get always returns 1, the value that puts
 * RegisterPresenter into password-reset mode, and create shares one InstanceHolder instance.
 */
package com.obvenor.bellerex.module.accounts.password;

import dagger.internal.Factory;

public final class ResetPasswordModule_ProvideTypeFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideType();
  }

  public static ResetPasswordModule_ProvideTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideType() {
    return ResetPasswordModule.provideType();
  }

  private static final class InstanceHolder {
    private static final ResetPasswordModule_ProvideTypeFactory INSTANCE = new ResetPasswordModule_ProvideTypeFactory();
  }
}
