/*
 * Dagger module for the favorite-article screen: it supplies the list adapter, built from
 * Preferences, and binds FavoriteArticleListPresenter as the ArticleListContract.Presenter. Both
 * bindings are @FragmentScoped, so a single instance of each is shared within one fragment scope.
 */
package com.obvenor.bellerex.module.mine.favorite.article;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class FavoriteArticleListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Provides
    static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 4830, new Class[]{Preferences.class}, ObjectAdapter.class);
        // Unless a hot patch supplies the adapter, a new ArticleListAdapter is built from the
        // injected Preferences; with the fragment scope this runs once per scope.
        return result.isSupported ? (ObjectAdapter) result.result : new ArticleListAdapter(preferences);
    }

    @FragmentScoped
    @Binds
    abstract ArticleListContract.Presenter bindArticleListPresenter(FavoriteArticleListPresenter presenter);
}
