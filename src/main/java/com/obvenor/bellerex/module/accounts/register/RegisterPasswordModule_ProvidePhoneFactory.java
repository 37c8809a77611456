/*
 * Reads a phone string out of an injected Bundle: get() takes the Bundle from bundleProvider and
 * hands it to the static providePhone, which delegates to RegisterPasswordModule.providePhone. In
 * each method, a PatchProxy result marked isSupported replaces the normal return value.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPasswordModule_ProvidePhoneFactory
        implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Bundle> bundleProvider;

  public RegisterPasswordModule_ProvidePhoneFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public String get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{},   this, changeQuickRedirect, false,   2413, new Class[0], String.class);
    // bundleProvider.get() is called on every get(), and this factory keeps nothing between calls;
    // any caching is up to that provider.
    return proxyResult.isSupported ? ((String) proxyResult.result) : providePhone(bundleProvider.get());
  }

  public static RegisterPasswordModule_ProvidePhoneFactory create(Provider<Bundle> bundleProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bundleProvider},   null, changeQuickRedirect, true,   2414,
            new Class[]{Provider.class}, RegisterPasswordModule_ProvidePhoneFactory.class);
    return proxyResult.isSupported ? ((RegisterPasswordModule_ProvidePhoneFactory) proxyResult.result) : new RegisterPasswordModule_ProvidePhoneFactory(bundleProvider);
  }

  public static String providePhone(Bundle argument) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{argument},   null, changeQuickRedirect, true,   2415,
            new Class[]{Bundle.class}, String.class);
    // A null phone from the module becomes a NullPointerException here, so whoever receives the
    // injected String can treat it as non-null.
    return proxyResult.isSupported ? ((String) proxyResult.result) : Preconditions.checkNotNull(
            RegisterPasswordModule.providePhone(argument), 
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
