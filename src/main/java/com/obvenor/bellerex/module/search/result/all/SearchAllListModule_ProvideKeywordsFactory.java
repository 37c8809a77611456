/*
 * Supplies the search keywords string as a Dagger Factory. get asks the held fragment provider for
 * a SearchAllListFragment and hands it to the static provideKeywords. That method delegates to
 * SearchAllListModule.provideKeywords and throws if the result is null. Each entry point first
 * consults PatchProxy with the shared static changeQuickRedirect, and returns the proxy's result
 * instead when it is flagged supported.
 */
package com.obvenor.bellerex.module.search.result.all;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SearchAllListModule_ProvideKeywordsFactory implements Factory<String> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Looked up on every get, so the keywords are read from the fragment at the moment they are
     * requested rather than when the factory was built.
     */
    private final Provider<SearchAllListFragment> fragmentProvider;

    public SearchAllListModule_ProvideKeywordsFactory(Provider<SearchAllListFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public String get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5607, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return provideKeywords(fragmentProvider.get());
    }

    public static SearchAllListModule_ProvideKeywordsFactory create(Provider<SearchAllListFragment> fragmentProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 5608, new Class[]{Provider.class}, SearchAllListModule_ProvideKeywordsFactory.class);
        if (proxyResult.isSupported) {
            return (SearchAllListModule_ProvideKeywordsFactory) proxyResult.result;
        }
        return new SearchAllListModule_ProvideKeywordsFactory(fragmentProvider);
    }

    /**
     * Proxies {@link dagger.Provides} methods.
     */
    public static String provideKeywords(SearchAllListFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5609, new Class[]{SearchAllListFragment.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A null keyword string fails here with the quoted message, while an empty string passes
        // through unchanged.
        return Preconditions.checkNotNull(
                SearchAllListModule.provideKeywords(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
