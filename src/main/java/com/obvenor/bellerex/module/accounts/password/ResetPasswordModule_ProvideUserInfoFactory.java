/*
 * Dagger factory for the reset form's UserInfo, which is always null, so RegisterPresenter gets no
 * third-party account; create returns the one shared instance kept in InstanceHolder.
 */
package com.obvenor.bellerex.module.accounts.password;

import com.obvenor.bellerex.module.accounts.platform.UserInfo;

import dagger.internal.Factory;

public final class ResetPasswordModule_ProvideUserInfoFactory implements Factory<UserInfo> {
  @Override
  public UserInfo get() {
    return provideUserInfo();
  }

  public static ResetPasswordModule_ProvideUserInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfo provideUserInfo() {
    return ResetPasswordModule.provideUserInfo();
  }

  private static final class InstanceHolder {
    private static final ResetPasswordModule_ProvideUserInfoFactory INSTANCE = new ResetPasswordModule_ProvideUserInfoFactory();
  }
}
