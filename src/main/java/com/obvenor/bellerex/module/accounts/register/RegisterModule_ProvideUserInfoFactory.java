/*
 * Dagger factory for the register form's UserInfo; get always returns null, so no third-party
 * account is bound, and create shares the single InstanceHolder instance.
 */
package com.obvenor.bellerex.module.accounts.register;

import com.obvenor.bellerex.module.accounts.platform.UserInfo;

import dagger.internal.Factory;

public final class RegisterModule_ProvideUserInfoFactory implements Factory<UserInfo> {
  @Override
  public UserInfo get() {
    return provideUserInfo();
  }

  public static RegisterModule_ProvideUserInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfo provideUserInfo() {
    return RegisterModule.provideUserInfo();
  }

  private static final class InstanceHolder {
    private static final RegisterModule_ProvideUserInfoFactory INSTANCE = new RegisterModule_ProvideUserInfoFactory();
  }
}
