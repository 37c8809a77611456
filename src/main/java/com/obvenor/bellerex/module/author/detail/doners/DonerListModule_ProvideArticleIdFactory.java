/*
 * Dagger factory supplying the @Named articleId string: get takes the fragment from its provider
 * and routes it through the static provideArticleId. That method delegates to
 * DonerListModule.provideArticleId and rejects a null result. Each of get, create and
 * provideArticleId first lets PatchProxy intercept the call and return a patched result.
 */
package com.obvenor.bellerex.module.author.detail.doners;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DonerListModule_ProvideArticleIdFactory implements Factory<String> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<DonerListFragment> fragmentProvider;

    public DonerListModule_ProvideArticleIdFactory(Provider<DonerListFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    // Reads the fragment provider on every call, so the id reflects the fragment's arguments at
    // the moment of injection.
    @Override
    public String get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3197, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }return provideArticleId(fragmentProvider.get());
    }

    public static DonerListModule_ProvideArticleIdFactory create(Provider<DonerListFragment> fragmentProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3198, new Class[]{Provider.class}, DonerListModule_ProvideArticleIdFactory.class);
        if (proxyResult.isSupported) {
            return (DonerListModule_ProvideArticleIdFactory) proxyResult.result;
        }return new DonerListModule_ProvideArticleIdFactory(fragmentProvider);
    }

    // Preconditions.checkNotNull throws a NullPointerException carrying the quoted message if the
    // module method returns null. With the module's empty-string fallback, a missing id arrives
    // here as "" and passes.
    public static String provideArticleId(DonerListFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3199, new Class[]{DonerListFragment.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }return Preconditions.checkNotNull(DonerListModule.provideArticleId(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
