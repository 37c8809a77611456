/*
 * Supplies the dependencies of the comment list shown inside an article detail screen, all derived
 * from the fragment itself. provideArguments takes the fragment's arguments Bundle,
 * provideArticleId reads "articleId" from it, and provideCommentListAdapter joins that id with
 * ApiService. The presenter contract is bound to ArticleCommentListPresenter. Every binding is
 * @FragmentScoped.
 */
package com.obvenor.bellerex.module.article.detail.comment;

import android.os.Bundle;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.comment.list.CommentListAdapter;
import com.obvenor.bellerex.module.comment.list.CommentListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class ArticleCommentListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A request for CommentListContract.Presenter receives the injected
     * ArticleCommentListPresenter, which takes the same "articleId" string.
     */
    @FragmentScoped
    @Binds
    abstract CommentListContract.Presenter bindCommentListPresenter(ArticleCommentListPresenter presenter);

    @FragmentScoped
    @Provides
    @Named(value = "articleId")
    static String provideArticleId(Bundle bundle) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect, true, 2909, new Class[]{Bundle.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return bundle.getString("articleId");
    }

    /**
     * getArguments() is null for a fragment that was never given arguments; the factory rejects
     * that with a NullPointerException.
     */
    @FragmentScoped
    @Provides
    static Bundle provideArguments(ArticleCommentListFragment articleCommentListFragment) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{articleCommentListFragment}, null, changeQuickRedirect, true, 2910, new Class[]{ArticleCommentListFragment.class}, Bundle.class);
        if (proxy.isSupported) {
            return (Bundle) proxy.result;
        }
        return articleCommentListFragment.getArguments();
    }

    /**
     * The adapter gets the same scoped article id as the presenter, so both work on one article.
     */
    @FragmentScoped
    @Provides
    static CommentListAdapter provideCommentListAdapter(ApiService apiService, @Named("articleId") String article) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{apiService, article}, null, changeQuickRedirect, true, 2911, new Class[]{ApiService.class, String.class}, CommentListAdapter.class);
        if (proxy.isSupported) {
            return (CommentListAdapter) proxy.result;
        }
        return new CommentListAdapter(apiService, article);
    }
}
