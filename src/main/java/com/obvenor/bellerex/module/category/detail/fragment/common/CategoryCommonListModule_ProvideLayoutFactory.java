/*
 * Supplies the layout value for the common list screen to dependency injection: get() resolves the
 * fragment from its provider, passes it to CategoryCommonListModule.provideLayout and boxes the
 * int result. Each method first asks PatchProxy whether an installed runtime patch takes over.
 * When the patch result reports isSupported, that result is returned in place of the normal path.
 */
package com.obvenor.bellerex.module.category.detail.fragment.common;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryCommonListModule_ProvideLayoutFactory implements Factory<Integer> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Resolved again on every get(). This factory keeps no value of its own, so any reuse of the
     * layout depends on the code that calls it.
     */
    private final Provider<CategoryCommonListFragment> fragmentProvider;

    public CategoryCommonListModule_ProvideLayoutFactory(Provider<CategoryCommonListFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public Integer get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3615, new Class[0], Integer.class);
        return proxy.isSupported ? (Integer) proxy.result : Integer.valueOf(provideLayout(this.fragmentProvider.get()));
    }

    public static CategoryCommonListModule_ProvideLayoutFactory create(Provider<CategoryCommonListFragment> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 3616, new Class[]{Provider.class}, CategoryCommonListModule_ProvideLayoutFactory.class);
        return proxy.isSupported ? (CategoryCommonListModule_ProvideLayoutFactory) proxy.result : new CategoryCommonListModule_ProvideLayoutFactory(provider);
    }

    /**
     * Static so it can be called without a factory instance. It only forwards to the module
     * method, unless a patch answers first.
     */
    public static int provideLayout(CategoryCommonListFragment categoryCommonListFragment) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{categoryCommonListFragment}, null, changeQuickRedirect, true, 3617, new Class[]{CategoryCommonListFragment.class}, Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : CategoryCommonListModule.provideLayout(categoryCommonListFragment);
    }
}
