/*
 * Supplies an int type value from an injected Bundle: get() passes bundleProvider's Bundle to
 * provideType, which returns RegisterPasswordModule.provideType as is, and the int is boxed for
 * Factory<Integer>. Any method returns a PatchProxy result instead when isSupported is true.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPasswordModule_ProvideTypeFactory
        implements Factory<Integer> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Bundle> bundleProvider;

  public RegisterPasswordModule_ProvideTypeFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Integer get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{},   this, changeQuickRedirect, false,   2421, new Class[0], Integer.class);
    // The Bundle comes from bundleProvider on each call, and no value is kept between calls.
    return proxyResult.isSupported ? ((Integer) proxyResult.result) : provideType(bundleProvider.get());
  }

  public static RegisterPasswordModule_ProvideTypeFactory create(Provider<Bundle> bundleProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bundleProvider},   null, changeQuickRedirect, true,   2422,
            new Class[]{Provider.class}, RegisterPasswordModule_ProvideTypeFactory.class);
    return proxyResult.isSupported ? ((RegisterPasswordModule_ProvideTypeFactory) proxyResult.result) : new RegisterPasswordModule_ProvideTypeFactory(bundleProvider);
  }

  public static int provideType(Bundle argument) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{argument},   null, changeQuickRedirect, true,   2423,
            new Class[]{Bundle.class}, int.class);
    // The module returns a primitive int, so there is no null check. A patched result must be a
    // non-null Integer to survive the unboxing.
    return proxyResult.isSupported ? ((Integer) proxyResult.result) : RegisterPasswordModule.provideType(argument);
  }
}
