/*
 * Produces the "articleId" string for the comment list. get() pulls the Bundle from the arguments
 * provider and hands it to the static provideArticleId, which reads the key through the module and
 * rejects null. create only stores the provider, so the Bundle is resolved lazily on each get().
 */
package com.obvenor.bellerex.module.article.detail.comment;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleCommentListModule_ProvideArticleIdFactory implements Factory<String> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<Bundle> argumentsProvider;

    /**
     * Each call fetches the Bundle again and re-reads the key; nothing is cached here.
     */
    public String get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2916, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return provideArticleId(this.argumentsProvider.get());
    }

    /**
     * The Bundle provider is normally the arguments factory, so a missing Bundle fails there
     * before this key is read.
     */
    public ArticleCommentListModule_ProvideArticleIdFactory(Provider<Bundle> provider) {
        this.argumentsProvider = provider;
    }

    public static ArticleCommentListModule_ProvideArticleIdFactory create(Provider<Bundle> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 2917, new Class[]{Provider.class}, ArticleCommentListModule_ProvideArticleIdFactory.class);
        if (proxy.isSupported) {
            return (ArticleCommentListModule_ProvideArticleIdFactory) proxy.result;
        }
        return new ArticleCommentListModule_ProvideArticleIdFactory(provider);
    }

    /**
     * Also usable without a factory instance, applying the same null rule.
     */
    public static String provideArticleId(Bundle bundle) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect, true, 2918, new Class[]{Bundle.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A Bundle without an "articleId" entry yields null, which makes checkNotNull throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(ArticleCommentListModule.provideArticleId(bundle), "Cannot return null from a non-@Nullable @Provides method");
    }
}
