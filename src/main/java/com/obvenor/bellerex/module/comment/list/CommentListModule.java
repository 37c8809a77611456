/*
 * Tells Dagger how to build a comment-list fragment's dependencies. The fragment's arguments
 * Bundle is the root; the article id and list order are read from it by key, and the adapter is
 * made from the API service and that id. Every binding is fragment-scoped, so the hottest and
 * newest fragments each get their own presenter and adapter, built from their own arguments.
 */
package com.obvenor.bellerex.module.comment.list;

import android.os.Bundle;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * 评论列表Dagger模块
 */
@dagger.Module
public abstract class CommentListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Any request for the contract's Presenter is served by CommentListPresenter.
     */
    @FragmentScoped
    @Binds
    abstract CommentListContract.Presenter bindCommentListPresenter(CommentListPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("articleId")
    static String provideArticleId(Bundle args) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{args}, null, changeQuickRedirect, true, 4046, new Class[]{Bundle.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The key matches the one CommentListActivity writes; a missing key yields null, which the
        // generated factory rejects.
        return args.getString("articleId");
    }

    @FragmentScoped
    @Provides
    @Named("order")
    static int provideListOrder(Bundle args) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{args}, null, changeQuickRedirect, true, 4047, new Class[]{Bundle.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: the hottest tab's fragment carries order 1 and the newest tab's carries 0.
        // Bundle.getInt returns 0 when the key is absent, so a missing order reads as newest.
        return args.getInt("order");
    }

    @FragmentScoped
    @Provides
    static Bundle provideArguments(CommentListFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4048, new Class[]{CommentListFragment.class}, Bundle.class);
        if (result.isSupported) {
            return (Bundle) result.result;
        }
        // Returns null if the fragment was created without arguments, and the generated factory
        // then throws.
        return fragment.getArguments();
    }

    @FragmentScoped
    @Provides
    static CommentListAdapter provideCommentListAdapter(ApiService service, @Named("articleId") String articleId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{service, articleId}, null, changeQuickRedirect, true, 4049, new Class[]{ApiService.class, String.class}, CommentListAdapter.class);
        if (result.isSupported) {
            return (CommentListAdapter) result.result;
        }
        return new CommentListAdapter(service, articleId);
    }
}
