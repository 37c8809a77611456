/*
 * Dagger factory that builds the article adapter for the custom category list. get() resolves the
 * layout value and the preferences and passes them to provideArticleListAdapter. That method
 * delegates to CategoryCustomListModule and rejects a null result. Like the other factories, each
 * method yields to PatchProxy when a patch result reports isSupported.
 */
package com.obvenor.bellerex.module.category.detail.fragment.custom;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.MixArticle;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryCustomListModule_ProvideArticleListAdapterFactory implements Factory<ObjectAdapter<MixArticle>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<Integer> layoutProvider;
    private final Provider<Preferences> preferencesProvider;

    public CategoryCustomListModule_ProvideArticleListAdapterFactory(Provider<Integer> provider, Provider<Preferences> provider2) {
        this.layoutProvider = provider;
        this.preferencesProvider = provider2;
    }

    @Override
    public ObjectAdapter<MixArticle> get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3642, new Class[0], ObjectAdapter.class);
        // Builds a new adapter on every call; this factory caches nothing, and the layout is
        // unboxed from its provider each time.
        return proxy.isSupported ? (ObjectAdapter) proxy.result : provideArticleListAdapter(this.layoutProvider.get().intValue(), this.preferencesProvider.get());
    }

    /**
     * Only wraps the two providers; neither is resolved until get() runs.
     */
    public static CategoryCustomListModule_ProvideArticleListAdapterFactory create(Provider<Integer> provider, Provider<Preferences> provider2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider, provider2}, null, changeQuickRedirect, true, 3643, new Class[]{Provider.class, Provider.class}, CategoryCustomListModule_ProvideArticleListAdapterFactory.class);
        return proxy.isSupported ? (CategoryCustomListModule_ProvideArticleListAdapterFactory) proxy.result : new CategoryCustomListModule_ProvideArticleListAdapterFactory(provider, provider2);
    }

    public static ObjectAdapter<MixArticle> provideArticleListAdapter(int i, Preferences preferences) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(i), preferences}, null, changeQuickRedirect, true, 3644, new Class[]{Integer.TYPE, Preferences.class}, ObjectAdapter.class);
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return proxy.isSupported ? (ObjectAdapter) proxy.result : Preconditions.checkNotNull(CategoryCustomListModule.provideArticleListAdapter(i, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
