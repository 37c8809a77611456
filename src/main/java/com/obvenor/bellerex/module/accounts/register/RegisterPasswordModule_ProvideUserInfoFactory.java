/*
 * Extracts the UserInfo carried by an injected Bundle: get() gives bundleProvider's Bundle to
 * provideUserInfo, which returns RegisterPasswordModule.provideUserInfo. Each method yields a
 * PatchProxy result instead when isSupported is true.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;

import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPasswordModule_ProvideUserInfoFactory
        implements Factory<UserInfo> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Bundle> bundleProvider;

  public RegisterPasswordModule_ProvideUserInfoFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public UserInfo get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{},   this, changeQuickRedirect, false,   2425, new Class[0], UserInfo.class);
    // The UserInfo is read from the Bundle on each get() call rather than stored in the factory.
    return proxyResult.isSupported ? ((UserInfo) proxyResult.result) : provideUserInfo(bundleProvider.get());
  }

  public static RegisterPasswordModule_ProvideUserInfoFactory create(
          Provider<Bundle> bundleProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bundleProvider},   null,   changeQuickRedirect, true,   2426,
            new Class[]{Provider.class}, RegisterPasswordModule_ProvideUserInfoFactory.class);
    return proxyResult.isSupported ? ((RegisterPasswordModule_ProvideUserInfoFactory) proxyResult.result) : new RegisterPasswordModule_ProvideUserInfoFactory(bundleProvider);
  }

  public static UserInfo provideUserInfo(Bundle argument) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{argument},   null,   changeQuickRedirect, true,   2427,
            new Class[]{Bundle.class}, UserInfo.class);
    // Unlike the Bundle and phone factories, there is no Preconditions.checkNotNull here, so a
    // null UserInfo is returned as is. RegisterPasswordPresenter's register and getPlatformName
    // branch on mUserInfo being null.
    return proxyResult.isSupported ? ((UserInfo) proxyResult.result) : RegisterPasswordModule.provideUserInfo(argument);
  }
}
