/*
 * Builds the CommentListAdapter for one article's comment list from an ApiService provider and an
 * article id provider. get() resolves both and passes them to the static
 * provideCommentListAdapter, which calls the module method and rejects null. Because the id comes
 * from the argument chain, building an adapter can fail early if the fragment's arguments or its
 * "articleId" entry are missing.
 */
package com.obvenor.bellerex.module.article.detail.comment;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.comment.list.CommentListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleCommentListModule_ProvideCommentListAdapterFactory implements Factory<CommentListAdapter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both providers are resolved only in get(), never in the constructor.
     */
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<String> articleIdProvider;

    /**
     * Builds a new adapter on every call; sharing a single instance is left to whatever wraps this
     * factory.
     */
    public CommentListAdapter get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2920, new Class[0], CommentListAdapter.class);
        if (proxy.isSupported) {
            return (CommentListAdapter) proxy.result;
        }
        // The API service is resolved first and the article id second; a failure in the id chain
        // therefore happens after ApiService has been obtained.
        return provideCommentListAdapter(this.apiServiceProvider.get(), this.articleIdProvider.get());
    }

    public ArticleCommentListModule_ProvideCommentListAdapterFactory(Provider<ApiService> provider, Provider<String> provider2) {
        this.apiServiceProvider = provider;
        this.articleIdProvider = provider2;
    }

    /**
     * Takes the same argument order as the constructor: the ApiService provider first, then the
     * article id provider.
     */
    public static ArticleCommentListModule_ProvideCommentListAdapterFactory create(Provider<ApiService> provider, Provider<String> provider2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider, provider2}, null, changeQuickRedirect, true, 2921, new Class[]{Provider.class, Provider.class}, ArticleCommentListModule_ProvideCommentListAdapterFactory.class);
        if (proxy.isSupported) {
            return (ArticleCommentListModule_ProvideCommentListAdapterFactory) proxy.result;
        }
        return new ArticleCommentListModule_ProvideCommentListAdapterFactory(provider, provider2);
    }

    /**
     * Can be called without a factory, with values that are already resolved.
     */
    public static CommentListAdapter provideCommentListAdapter(ApiService apiService, String articleId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{apiService, articleId}, null, changeQuickRedirect, true, 2922, new Class[]{ApiService.class, String.class}, CommentListAdapter.class);
        if (proxy.isSupported) {
            return (CommentListAdapter) proxy.result;
        }
        // The module always returns a new adapter, so this check fails only if a patch replaces
        // the module method and returns null.
        return Preconditions.checkNotNull(ArticleCommentListModule.provideCommentListAdapter(apiService, articleId), "Cannot return null from a non-@Nullable @Provides method");
    }
}
