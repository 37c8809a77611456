/*
 * Dagger factory for the register form's named "type", always 0 (register mode); create returns
 * the one lazily built instance kept in InstanceHolder.
 */
package com.obvenor.bellerex.module.accounts.register;

import dagger.internal.Factory;

public final class RegisterModule_ProvideTypeFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideType();
  }

  public static RegisterModule_ProvideTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideType() {
    return RegisterModule.provideType();
  }

  private static final class InstanceHolder {
    private static final RegisterModule_ProvideTypeFactory INSTANCE = new RegisterModule_ProvideTypeFactory();
  }
}
