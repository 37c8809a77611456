/*
 * Builds SearchArticleListPresenter instances for the dependency graph. create wraps two providers
 * in a factory. Each get call resolves a fresh ApiService and hands it to newInstance together
 * with the keywords provider itself, not a resolved string. newInstance is the one place the
 * presenter constructor is called here, so graph lookups and direct callers build the presenter
 * the same way. Every method first asks PatchProxy whether a patch replaces it, and returns the
 * patch's result when isSupported is true.
 */
package com.obvenor.bellerex.module.search.result.articles;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchArticleListPresenter_Factory implements Factory<SearchArticleListPresenter> {
    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<String> keywordsProvider;

    public SearchArticleListPresenter_Factory(Provider<ApiService> apiServiceProvider,
            Provider<String> keywordsProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.keywordsProvider = keywordsProvider;
    }

    @Override
    public SearchArticleListPresenter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5643, new Class[0], SearchArticleListPresenter.class);
        if (proxyResult.isSupported) {
            return (SearchArticleListPresenter) proxyResult.result;
        }
        // The keywords provider goes through unresolved, so the presenter can ask it for the
        // current keywords whenever it needs them instead of holding one value fixed at
        // construction.
        return newInstance(apiServiceProvider.get(), keywordsProvider);
    }

    public static SearchArticleListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
            Provider<String> keywordsProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, keywordsProvider}, null, changeQuickRedirect, true, 5644, new Class[]{Provider.class, Provider.class}, SearchArticleListPresenter_Factory.class);
        if (proxyResult.isSupported) {
            return (SearchArticleListPresenter_Factory) proxyResult.result;
        }
        return new SearchArticleListPresenter_Factory(apiServiceProvider, keywordsProvider);
    }

    public static SearchArticleListPresenter newInstance(ApiService apiService,
            Provider<String> keywords) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService, keywords}, null, changeQuickRedirect, true, 5645, new Class[]{ApiService.class, Provider.class}, SearchArticleListPresenter.class);
        if (proxyResult.isSupported) {
            return (SearchArticleListPresenter) proxyResult.result;
        }
        return new SearchArticleListPresenter(apiService, keywords);
    }
}
