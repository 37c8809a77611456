/*
 * Supplies the "keywords" string. get asks the fragment provider for the current
 * SearchArticleResultFragment and passes it to SearchArticleResultModule.provideKeywords, whose
 * result is checked for null. Since nothing is cached, every get re-reads the fragment's
 * arguments. A patched result from PatchProxy takes precedence in each method.
 */
package com.obvenor.bellerex.module.search.result.articles;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchArticleResultModule_ProvideKeywordsFactory implements Factory<String> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<SearchArticleResultFragment> fragmentProvider;

    public SearchArticleResultModule_ProvideKeywordsFactory(
            Provider<SearchArticleResultFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public String get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5663, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Because nothing is cached here, the fragment and presenter, which hold providers, see
        // the arguments' current keywords on every call.
        return provideKeywords(fragmentProvider.get());
    }

    public static SearchArticleResultModule_ProvideKeywordsFactory create(
            Provider<SearchArticleResultFragment> fragmentProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 5664, new Class[]{Provider.class}, SearchArticleResultModule_ProvideKeywordsFactory.class);
        if (proxyResult.isSupported) {
            return (SearchArticleResultModule_ProvideKeywordsFactory) proxyResult.result;
        }
        return new SearchArticleResultModule_ProvideKeywordsFactory(fragmentProvider);
    }

    public static String provideKeywords(SearchArticleResultFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5665, new Class[]{SearchArticleResultFragment.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Worked cases: arguments {keywords: "java"} give "java", and no arguments Bundle gives
        // "". A Bundle without the key yields null, and this throws NullPointerException.
        return Preconditions.checkNotNull(SearchArticleResultModule.provideKeywords(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
