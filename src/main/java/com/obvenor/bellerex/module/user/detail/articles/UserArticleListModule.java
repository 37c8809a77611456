/*
 * Configures dependency injection for one user's article list. Requests for the article-list
 * presenter are bound to UserArticleListPresenter. The user id string comes from the fragment's
 * arguments, or else from the signed-in account. The list adapter is built from Preferences. The
 * id provided here is the one UserArticleListPresenter receives in its constructor through its
 * factory.
 */
package com.obvenor.bellerex.module.user.detail.articles;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class UserArticleListModule {
    /**
     * Static redirect passed to each PatchProxy.proxy call in this class; as a static field it is
     * null until something assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Binds
    abstract ArticleListContract.Presenter bindArticleListPresenter(UserArticleListPresenter presenter);


    @FragmentScoped
    @Provides
    static String provideUserId(UserArticleListFragment fragment, Preferences preferences) {
        // When PatchProxy reports the call as supported, its result is returned and the body below
        // is skipped; the same check opens the adapter method.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment, preferences}, null, changeQuickRedirect, true,
                6475, new Class[]{UserArticleListFragment.class, Preferences.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // getArguments() gives null when the fragment was created without a bundle, hence the
        // guard before reading the key.
        Bundle arguments = fragment.getArguments();
        String userId = null;
        if (arguments != null) {
            userId = arguments.getString("userId");
        }
        // Without an explicit user, show the signed-in account's articles
        return userId == null ? preferences.getAccountId() : userId;
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 6476,
                new Class[]{Preferences.class}, ObjectAdapter.class);
        if (result.isSupported) {
            return (ObjectAdapter) result.result;
        }
        return new UserArticleListAdapter(preferences);
    }
}
