/*
 * Supplies the article list adapter to the dependency graph by delegating to
 * SearchArticleResultModule.provideArticleListAdapter. get resolves Preferences from its provider,
 * and the static provideArticleListAdapter calls the module method and rejects a null result.
 * create is how the graph obtains this factory. Nothing here caches the adapter, so each unpatched
 * get builds a new one. Each method first lets PatchProxy return a patched result.
 */
package com.obvenor.bellerex.module.search.result.articles;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchArticleResultModule_ProvideArticleListAdapterFactory implements Factory<ObjectAdapter<Article>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<Preferences> preferencesProvider;

    public SearchArticleResultModule_ProvideArticleListAdapterFactory(
            Provider<Preferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ObjectAdapter<Article> get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5655, new Class[0], ObjectAdapter.class);
        if (proxyResult.isSupported) {
            return (ObjectAdapter<Article>) proxyResult.result;
        }
        // Preferences is resolved again on every get before the adapter is built.
        return provideArticleListAdapter(preferencesProvider.get());
    }

    public static SearchArticleResultModule_ProvideArticleListAdapterFactory create(
            Provider<Preferences> preferencesProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true, 5656, new Class[]{Provider.class}, SearchArticleResultModule_ProvideArticleListAdapterFactory.class);
        if (proxyResult.isSupported) {
            return (SearchArticleResultModule_ProvideArticleListAdapterFactory) proxyResult.result;
        }
        return new SearchArticleResultModule_ProvideArticleListAdapterFactory(preferencesProvider);
    }

    public static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5657, new Class[]{Preferences.class}, ObjectAdapter.class);
        if (proxyResult.isSupported) {
            return (ObjectAdapter<Article>) proxyResult.result;
        }
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null. The unpatched module body always constructs a new adapter, so this can only fail
        // if a patch returns null.
        return Preconditions.checkNotNull(SearchArticleResultModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
