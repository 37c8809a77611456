/*
 * Supplies the "categoryId" string. get asks the fragment provider for the current
 * SearchArticleResultFragment and passes it to SearchArticleResultModule.provideCategoryId, whose
 * result is checked for null. get resolves the fragment on every call and does not cache. A
 * patched result from PatchProxy takes precedence in each method.
 */
package com.obvenor.bellerex.module.search.result.articles;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchArticleResultModule_ProvideCategoryIdFactory implements Factory<String> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<SearchArticleResultFragment> fragmentProvider;

    public SearchArticleResultModule_ProvideCategoryIdFactory(
            Provider<SearchArticleResultFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public String get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5659, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The fragment is resolved on each call, so the value tracks whichever fragment the
        // provider currently returns.
        return provideCategoryId(fragmentProvider.get());
    }

    public static SearchArticleResultModule_ProvideCategoryIdFactory create(
            Provider<SearchArticleResultFragment> fragmentProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 5660, new Class[]{Provider.class}, SearchArticleResultModule_ProvideCategoryIdFactory.class);
        if (proxyResult.isSupported) {
            return (SearchArticleResultModule_ProvideCategoryIdFactory) proxyResult.result;
        }
        return new SearchArticleResultModule_ProvideCategoryIdFactory(fragmentProvider);
    }

    public static String provideCategoryId(SearchArticleResultFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5661, new Class[]{SearchArticleResultFragment.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Worked cases: arguments {categoryId: "7"} give "7", and no arguments Bundle gives "".
        // Arguments that lack the key make getString return null, so this throws
        // NullPointerException.
        return Preconditions.checkNotNull(SearchArticleResultModule.provideCategoryId(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
