/*
 * Dagger factory supplying the @Named type value: get takes the fragment from its provider and
 * calls the static provideType, which delegates to DonerListModule.provideType. Each of get,
 * create and provideType first lets PatchProxy intercept the call and return a patched result.
 */
package com.obvenor.bellerex.module.author.detail.doners;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DonerListModule_ProvideTypeFactory implements Factory<Integer> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<DonerListFragment> fragmentProvider;

    public DonerListModule_ProvideTypeFactory(Provider<DonerListFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    // Boxes the int from provideType into an Integer to match Factory<Integer>;
    // DonerListPresenter_Factory later unboxes it for the int constructor parameter.
    @Override
    public Integer get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3201, new Class[]{}, Integer.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }return provideType(fragmentProvider.get());
    }

    public static DonerListModule_ProvideTypeFactory create(Provider<DonerListFragment> fragmentProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3202, new Class[]{Provider.class}, DonerListModule_ProvideTypeFactory.class);
        if (proxyResult.isSupported) {
            return (DonerListModule_ProvideTypeFactory) proxyResult.result;
        }return new DonerListModule_ProvideTypeFactory(fragmentProvider);
    }

    // Unlike the articleId factory, this one has no null check, because the module returns a
    // primitive int that defaults to 0.
    public static int provideType(DonerListFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3203, new Class[]{DonerListFragment.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }return DonerListModule.provideType(fragment);
    }
}
