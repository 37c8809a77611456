/*
 * Supplies the integer registration type for injection by reading it from a Bundle: get takes the
 * Bundle from the injected provider and hands it to provideType, which defers to
 * RegisterPhoneModule.provideType. Each public method first asks PatchProxy whether an installed
 * Robust redirect handles the call; if it does, the method returns that redirect's result instead
 * of running its body.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPhoneModule_ProvideTypeFactory implements Factory<Integer> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Bundle> bundleProvider;

  public RegisterPhoneModule_ProvideTypeFactory(Provider<Bundle> provider) {
    this.bundleProvider = provider;
  }

  @Override
  public Integer get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2473, new Class[0], Integer.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    // Boxes the primitive from provideType because the Factory contract returns Integer; the
    // Bundle is fetched on every get call, and this factory keeps no copy of the result.
    return Integer.valueOf(provideType(this.bundleProvider.get()));
  }

  public static RegisterPhoneModule_ProvideTypeFactory create(Provider<Bundle> provider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 2474, new Class[]{Provider.class}, RegisterPhoneModule_ProvideTypeFactory.class);
    if (result.isSupported) {
      return (RegisterPhoneModule_ProvideTypeFactory) result.result;
    }
    return new RegisterPhoneModule_ProvideTypeFactory(provider);
  }

  public static int provideType(Bundle bundle) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect, true, 2475, new Class[]{Bundle.class}, Integer.TYPE);
    if (result.isSupported) {
      return ((Integer) result.result).intValue();
    }
    return RegisterPhoneModule.provideType(bundle);
  }
}
