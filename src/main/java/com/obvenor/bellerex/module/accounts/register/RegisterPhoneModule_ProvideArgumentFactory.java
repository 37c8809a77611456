/*
 * Supplies the fragment's Bundle to injection. get takes the fragment from its provider and passes
 * it to the static provideArgument, which calls RegisterPhoneModule.provideArgument and rejects a
 * null result. create is the static way to build the factory around a provider.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPhoneModule_ProvideArgumentFactory implements Factory<Bundle> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Queried on every get call, so the Bundle is read from whatever fragment the provider returns
     * at that moment.
     */
    private final Provider<RegisterPhoneFragment> fragmentProvider;

    public RegisterPhoneModule_ProvideArgumentFactory(
            Provider<RegisterPhoneFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Bundle get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false,
                2465, new Class[0], Bundle.class);
        if (result.isSupported) {
            return (Bundle) result.result;
        }
        // Goes through the static method so that the null check also applies on this path.
        return provideArgument(fragmentProvider.get());
    }

    public static RegisterPhoneModule_ProvideArgumentFactory create(
            Provider<RegisterPhoneFragment> fragmentProvider) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{
                        fragmentProvider}, null, changeQuickRedirect, true, 2466,
                new Class[]{Provider.class}, RegisterPhoneModule_ProvideArgumentFactory.class);
        if (result.isSupported) {
            return (RegisterPhoneModule_ProvideArgumentFactory) result.result;
        }
        return new RegisterPhoneModule_ProvideArgumentFactory(fragmentProvider);
    }

    /**
     * Usable without a factory instance, for example by callers that already hold the fragment.
     */
    public static Bundle provideArgument(RegisterPhoneFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null,
                changeQuickRedirect, true, 2467, new Class[]{RegisterPhoneFragment.class},
                Bundle.class);
        if (result.isSupported) {
            return (Bundle) result.result;
        }
        // Throws NullPointerException with this message when the fragment has no arguments, such
        // as one built with the bare constructor. The failure then surfaces at injection rather
        // than later, when a value is read from the Bundle.
        return Preconditions.checkNotNull(RegisterPhoneModule.provideArgument(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
