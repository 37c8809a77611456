/*
 * Dagger factory for the bind form's nullable UserInfo: each get() takes the current
 * OAuthBindFragment from its provider and unparcels its "user" argument through
 * OAuthBindModule.provideUserInfo.
 */
package com.obvenor.bellerex.module.accounts.oauth;

import com.obvenor.bellerex.module.accounts.platform.UserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthBindModule_ProvideUserInfoFactory implements Factory<UserInfo> {
  private final Provider<OAuthBindFragment> fragmentProvider;

  public OAuthBindModule_ProvideUserInfoFactory(Provider<OAuthBindFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UserInfo get() {
    // Returns null when the arguments hold no "user" entry, so callers must accept null.
    return provideUserInfo(fragmentProvider.get());
  }

  public static OAuthBindModule_ProvideUserInfoFactory create(Provider<OAuthBindFragment> fragmentProvider) {
    return new OAuthBindModule_ProvideUserInfoFactory(fragmentProvider);
  }

  public static UserInfo provideUserInfo(OAuthBindFragment fragment) {
    return OAuthBindModule.provideUserInfo(fragment);
  }
}
