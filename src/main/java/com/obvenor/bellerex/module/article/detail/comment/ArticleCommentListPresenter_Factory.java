/*
 * Creates ArticleCommentListPresenter instances from three providers: ApiService, StatusSession
 * and the "articleId" string. get() resolves all three and calls newInstance, which invokes the
 * package-visible @Inject constructor. create only stores the providers, so nothing is resolved
 * until get() is called.
 */
package com.obvenor.bellerex.module.article.detail.comment;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleCommentListPresenter_Factory implements Factory<ArticleCommentListPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Declared first but passed last; get() and the constructor both order the providers as
     * ApiService, StatusSession, article id.
     */
    private final Provider<String> articleIdProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<StatusSession> statusSessionProvider;

    /**
     * Returns a new presenter on every call; reuse within a fragment depends on the scoped
     * Presenter binding, not on this factory.
     */
    public ArticleCommentListPresenter get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2931, new Class[0], ArticleCommentListPresenter.class);
        if (proxy.isSupported) {
            return (ArticleCommentListPresenter) proxy.result;
        }
        // All three providers are queried on each call, so a missing article id fails here, before
        // the presenter is built.
        return newInstance(this.apiServiceProvider.get(), this.statusSessionProvider.get(), this.articleIdProvider.get());
    }

    /**
     * Argument order matches the presenter constructor: service, session, then article id.
     */
    public ArticleCommentListPresenter_Factory(Provider<ApiService> provider, Provider<StatusSession> provider2, Provider<String> provider3) {
        this.apiServiceProvider = provider;
        this.statusSessionProvider = provider2;
        this.articleIdProvider = provider3;
    }

    /**
     * Wraps the providers without calling them; returns the patched result instead if PatchProxy
     * supplies one.
     */
    public static ArticleCommentListPresenter_Factory create(Provider<ApiService> provider, Provider<StatusSession> provider2, Provider<String> provider3) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider, provider2, provider3}, null, changeQuickRedirect, true, 2932, new Class[]{Provider.class, Provider.class, Provider.class}, ArticleCommentListPresenter_Factory.class);
        if (proxy.isSupported) {
            return (ArticleCommentListPresenter_Factory) proxy.result;
        }
        return new ArticleCommentListPresenter_Factory(provider, provider2, provider3);
    }

    /**
     * Direct construction path usable without providers; the constructor copies the blacklist
     * lookup from statusSession at this point.
     */
    public static ArticleCommentListPresenter newInstance(ApiService apiService, StatusSession statusSession, String articleId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{apiService, statusSession, articleId}, null, changeQuickRedirect, true, 2933, new Class[]{ApiService.class, StatusSession.class, String.class}, ArticleCommentListPresenter.class);
        if (proxy.isSupported) {
            return (ArticleCommentListPresenter) proxy.result;
        }
        return new ArticleCommentListPresenter(apiService, statusSession, articleId);
    }
}
