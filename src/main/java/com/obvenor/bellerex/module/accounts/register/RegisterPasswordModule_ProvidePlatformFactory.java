/*
 * Reads an int platform value from an injected Bundle for an Integer binding: get() feeds
 * bundleProvider's Bundle to providePlatform, which returns RegisterPasswordModule.providePlatform
 * unchanged. A PatchProxy result whose isSupported is true replaces any method's normal result.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPasswordModule_ProvidePlatformFactory
        implements Factory<Integer> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Bundle> bundleProvider;

  public RegisterPasswordModule_ProvidePlatformFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Integer get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{},   this, changeQuickRedirect, false,   2417, new Class[0], Integer.class);
    // providePlatform returns a primitive int, which is boxed here to satisfy Factory<Integer>. No
    // null check is needed, because an int cannot be null.
    return proxyResult.isSupported ? ((Integer) proxyResult.result) : providePlatform(bundleProvider.get());
  }

  public static RegisterPasswordModule_ProvidePlatformFactory create(
          Provider<Bundle> bundleProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bundleProvider},   null, changeQuickRedirect, true,   2418,
            new Class[]{Provider.class}, RegisterPasswordModule_ProvidePlatformFactory.class);
    return proxyResult.isSupported ? ((RegisterPasswordModule_ProvidePlatformFactory) proxyResult.result) : new RegisterPasswordModule_ProvidePlatformFactory(bundleProvider);
  }

  public static int providePlatform(Bundle argument) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{argument},   null, changeQuickRedirect, true,   2419,
            new Class[]{Bundle.class}, int.class);
    // A patched result is cast to Integer and then unboxed to int, so it must be a non-null
    // Integer.
    return proxyResult.isSupported ? ((Integer) proxyResult.result) : RegisterPasswordModule.providePlatform(argument);
  }
}
