/*
 * Dagger factory for the categoryId string. get() takes the current fragment from its provider and
 * passes it to provideCategoryId, which calls the module method and rejects a null result. A
 * component builds the factory through create() around its fragment provider.
 */
package com.obvenor.bellerex.module.square.label;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelCommonModule_ProvideCategoryIdFactory implements
        Factory<String> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The source of the fragment whose arguments are read on each get().
     */
    private final Provider<LabelCommonFragment> fragmentProvider;

    public LabelCommonModule_ProvideCategoryIdFactory(Provider<LabelCommonFragment> fragmentProvider) {

        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public String get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                6182, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Each call reads the fragment's arguments again; any single-instance behaviour comes from
        // whatever wraps this factory.
        return provideCategoryId(fragmentProvider.get());
    }

    public static LabelCommonModule_ProvideCategoryIdFactory create(Provider<LabelCommonFragment> fragmentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true,
                6183, new Class[]{Provider.class}, LabelCommonModule_ProvideCategoryIdFactory.class);
        if (result.isSupported) {
            return (LabelCommonModule_ProvideCategoryIdFactory) result.result;
        }
        // Only wraps the provider; the fragment is not touched until get().
        return new LabelCommonModule_ProvideCategoryIdFactory(fragmentProvider);
    }

    public static String provideCategoryId(LabelCommonFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true,
                6184, new Class[]{LabelCommonFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Throws NullPointerException with this message if the module returns null. The module
        // returns its default instead of null when the arguments or the key are missing, so this
        // check passes on those paths.
        return Preconditions.checkNotNull(LabelCommonModule.provideCategoryId(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
