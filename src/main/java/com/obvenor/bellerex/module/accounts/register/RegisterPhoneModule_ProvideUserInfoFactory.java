/*
 * Supplies a UserInfo for injection from a Bundle: get fetches the Bundle from its provider and
 * passes it to provideUserInfo, which returns whatever RegisterPhoneModule.provideUserInfo builds
 * from it. create is the static way to build the factory around a provider. In each public method
 * a Robust PatchProxy check runs first, and when a redirect handles the call its result is
 * returned as is.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;

import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPhoneModule_ProvideUserInfoFactory implements Factory<UserInfo> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Bundle> bundleProvider;

  public RegisterPhoneModule_ProvideUserInfoFactory(Provider<Bundle> provider) {
    this.bundleProvider = provider;
  }

  @Override
  public UserInfo get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2477, new Class[0], UserInfo.class);
    if (result.isSupported) {
      return (UserInfo) result.result;
    }
    // A fresh Bundle lookup and module call happen on each get, since this factory holds no stored
    // UserInfo.
    return provideUserInfo(this.bundleProvider.get());
  }

  public static RegisterPhoneModule_ProvideUserInfoFactory create(Provider<Bundle> provider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 2478, new Class[]{Provider.class}, RegisterPhoneModule_ProvideUserInfoFactory.class);
    if (result.isSupported) {
      return (RegisterPhoneModule_ProvideUserInfoFactory) result.result;
    }
    return new RegisterPhoneModule_ProvideUserInfoFactory(provider);
  }

  public static UserInfo provideUserInfo(Bundle bundle) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect, true, 2479, new Class[]{Bundle.class}, UserInfo.class);
    if (result.isSupported) {
      return (UserInfo) result.result;
    }
    return RegisterPhoneModule.provideUserInfo(bundle);
  }
}
