/*
 * Supplies the "platform" integer. get takes a Bundle from its provider and passes it through the
 * static providePlatform to RegisterPhoneModule.providePlatform. The int result is boxed into
 * Integer to fit Factory. Unlike the argument factory, there is no null check, since an int cannot
 * be null.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPhoneModule_ProvidePlatformFactory implements Factory<Integer> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Queried on every get, so the value reflects the Bundle the provider returns at that time.
     */
    private final Provider<Bundle> bundleProvider;

    public RegisterPhoneModule_ProvidePlatformFactory(Provider<Bundle> bundleProvider) {
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Integer get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false,
                2469, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null Bundle from the provider would make the module's bundle.getInt throw
        // NullPointerException.
        return providePlatform(bundleProvider.get());
    }

    public static RegisterPhoneModule_ProvidePlatformFactory create(
            Provider<Bundle> bundleProvider) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{
                        bundleProvider}, null, changeQuickRedirect, true, 2470,
                new Class[]{Provider.class}, RegisterPhoneModule_ProvidePlatformFactory.class);
        if (result.isSupported) {
            return (RegisterPhoneModule_ProvidePlatformFactory) result.result;
        }
        // Only stores the provider; nothing is read until get.
        return new RegisterPhoneModule_ProvidePlatformFactory(bundleProvider);
    }

    public static int providePlatform(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect,
                true, 2471, new Class[]{Bundle.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Delegates to the module method, so an absent "platform" key yields 0 here too.
        return RegisterPhoneModule.providePlatform(bundle);
    }
}
