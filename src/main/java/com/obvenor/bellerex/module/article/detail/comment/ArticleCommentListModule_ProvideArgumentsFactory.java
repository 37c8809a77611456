/*
 * Produces the comment list fragment's arguments Bundle. get() asks the fragment provider for the
 * fragment and passes it to the static provideArguments, which calls the module method and rejects
 * a null result. create builds the factory from a provider, while the static method can be used
 * without any instance.
 */
package com.obvenor.bellerex.module.article.detail.comment;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleCommentListModule_ProvideArgumentsFactory implements Factory<Bundle> {
    /**
     * Redirect hook for PatchProxy; while no patch covers a method, that method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ArticleCommentListFragment> fragmentProvider;

    /**
     * Caches nothing: every get() queries the fragment provider again and re-reads its arguments.
     */
    public Bundle get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2912, new Class[0], Bundle.class);
        if (proxy.isSupported) {
            return (Bundle) proxy.result;
        }
        return provideArguments(this.fragmentProvider.get());
    }

    public ArticleCommentListModule_ProvideArgumentsFactory(Provider<ArticleCommentListFragment> provider) {
        this.fragmentProvider = provider;
    }

    /**
     * Wraps the given provider; no work happens until get() is called.
     */
    public static ArticleCommentListModule_ProvideArgumentsFactory create(Provider<ArticleCommentListFragment> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 2913, new Class[]{Provider.class}, ArticleCommentListModule_ProvideArgumentsFactory.class);
        if (proxy.isSupported) {
            return (ArticleCommentListModule_ProvideArgumentsFactory) proxy.result;
        }
        return new ArticleCommentListModule_ProvideArgumentsFactory(provider);
    }

    /**
     * The null check lives here rather than in the module, so both get() and direct callers apply
     * it.
     */
    public static Bundle provideArguments(ArticleCommentListFragment articleCommentListFragment) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{articleCommentListFragment}, null, changeQuickRedirect, true, 2914, new Class[]{ArticleCommentListFragment.class}, Bundle.class);
        if (proxy.isSupported) {
            return (Bundle) proxy.result;
        }
        // Throws NullPointerException with this message when the fragment has no arguments, for
        // example if it was created without setArguments.
        return Preconditions.checkNotNull(ArticleCommentListModule.provideArguments(articleCommentListFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
