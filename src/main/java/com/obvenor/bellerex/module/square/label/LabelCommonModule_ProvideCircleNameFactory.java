/*
 * Dagger factory for the circleName string. get() takes the fragment from its provider and passes
 * it through provideCircleName, which calls the module method and rejects null. The name is copied
 * into the arguments of any article-list page that is newly built.
 */
package com.obvenor.bellerex.module.square.label;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelCommonModule_ProvideCircleNameFactory
        implements Factory<String> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The source of the fragment whose arguments hold circleName.
     */
    private final Provider<LabelCommonFragment> fragmentProvider;

    public LabelCommonModule_ProvideCircleNameFactory(Provider<LabelCommonFragment> fragmentProvider) {

        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public String get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                6194, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Each call reads the arguments again; there is no caching here.
        return provideCircleName(fragmentProvider.get());
    }

    public static LabelCommonModule_ProvideCircleNameFactory create(Provider<LabelCommonFragment> fragmentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true,
                6195, new Class[]{Provider.class}, LabelCommonModule_ProvideCircleNameFactory.class);
        if (result.isSupported) {
            return (LabelCommonModule_ProvideCircleNameFactory) result.result;
        }
        // Stores the provider only; no lookup happens until get().
        return new LabelCommonModule_ProvideCircleNameFactory(fragmentProvider);
    }

    public static String provideCircleName(LabelCommonFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true,
                6196, new Class[]{LabelCommonFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Missing arguments give the module's default rather than null, so this check passes; a
        // null return would throw NullPointerException with this message.
        return Preconditions.checkNotNull(LabelCommonModule.provideCircleName(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
