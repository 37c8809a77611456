/*
 * Builds SearchArticleResultPresenter instances. create stores providers for the API service,
 * keywords and category id. get resolves the service and category id but hands over the keywords
 * provider unresolved, then calls newInstance, the only place in this class that calls the
 * constructor. The presenter therefore fixes its service and category at construction but reads
 * the keywords on every load. Each method returns a patched result instead when PatchProxy reports
 * one.
 */
package com.obvenor.bellerex.module.search.result.articles;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchArticleResultPresenter_Factory implements Factory<SearchArticleResultPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<ApiService> apiServiceProvider;

    /**
     * Keywords and category id share the type Provider<String>, so only argument order in the
     * constructor and create tells them apart. Swapping them still compiles but mixes the values.
     */
    private final Provider<String> keywordsProvider;

    private final Provider<String> categoryIdProvider;

    public SearchArticleResultPresenter_Factory(Provider<ApiService> apiServiceProvider,
            Provider<String> keywordsProvider, Provider<String> categoryIdProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.keywordsProvider = keywordsProvider;
        this.categoryIdProvider = categoryIdProvider;
    }

    @Override
    public SearchArticleResultPresenter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5671, new Class[0], SearchArticleResultPresenter.class);
        if (proxyResult.isSupported) {
            return (SearchArticleResultPresenter) proxyResult.result;
        }
        // The category id is resolved once per presenter. Its fragment-scoped binding gives every
        // presenter in one fragment component the same value, while the keywords stay a live
        // provider.
        return newInstance(apiServiceProvider.get(), keywordsProvider, categoryIdProvider.get());
    }

    public static SearchArticleResultPresenter_Factory create(Provider<ApiService> apiServiceProvider,
            Provider<String> keywordsProvider, Provider<String> categoryIdProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, keywordsProvider, categoryIdProvider}, null, changeQuickRedirect, true, 5672, new Class[]{Provider.class, Provider.class, Provider.class}, SearchArticleResultPresenter_Factory.class);
        if (proxyResult.isSupported) {
            return (SearchArticleResultPresenter_Factory) proxyResult.result;
        }
        return new SearchArticleResultPresenter_Factory(apiServiceProvider, keywordsProvider, categoryIdProvider);
    }

    public static SearchArticleResultPresenter newInstance(ApiService apiService,
            Provider<String> keywordsProvider, String categoryId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService, keywordsProvider, categoryId}, null, changeQuickRedirect, true, 5673, new Class[]{ApiService.class, Provider.class, String.class}, SearchArticleResultPresenter.class);
        if (proxyResult.isSupported) {
            return (SearchArticleResultPresenter) proxyResult.result;
        }
        // Without a patch, this is a plain constructor call with no caching, so each call yields a
        // new presenter.
        return new SearchArticleResultPresenter(apiService, keywordsProvider, categoryId);
    }
}
