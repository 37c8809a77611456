/*
 * Turns a RegisterPasswordFragment into a Bundle for injection: get() obtains the fragment from
 * fragmentProvider and passes it to the static provideArgument, which calls
 * RegisterPasswordModule.provideArgument and rejects a null result. Every method first calls
 * PatchProxy.proxy with the shared static changeQuickRedirect, and when the returned result
 * isSupported, that result is returned in place of the normal body.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPasswordModule_ProvideArgumentFactory
        implements Factory<Bundle> {
    /**
     * Static hook read by every PatchProxy.proxy call in this class, so one value governs all
     * instances at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<RegisterPasswordFragment> fragmentProvider;

    public RegisterPasswordModule_ProvideArgumentFactory(
            Provider<RegisterPasswordFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Bundle get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2409, new Class[0], Bundle.class);
        return proxyResult.isSupported ? ((Bundle) proxyResult.result) : provideArgument(fragmentProvider.get());
    }

    public static RegisterPasswordModule_ProvideArgumentFactory create(
            Provider<RegisterPasswordFragment> fragmentProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 2410,
                new Class[]{Provider.class}, RegisterPasswordModule_ProvideArgumentFactory.class);
        return proxyResult.isSupported ? ((RegisterPasswordModule_ProvideArgumentFactory) proxyResult.result) : new RegisterPasswordModule_ProvideArgumentFactory(fragmentProvider);
    }

    public static Bundle provideArgument(RegisterPasswordFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 2411,
                new Class[]{RegisterPasswordFragment.class}, Bundle.class);
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null, so the normal path never yields a null Bundle.
        return proxyResult.isSupported ? ((Bundle) proxyResult.result) : Preconditions.checkNotNull(
                RegisterPasswordModule.provideArgument(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
