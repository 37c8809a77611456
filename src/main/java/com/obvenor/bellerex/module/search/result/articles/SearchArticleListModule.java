/*
 * Declares the Dagger bindings for the article search results screen. The list presenter interface
 * resolves to SearchArticleListPresenter, and the list adapter is an ArticleListAdapter built from
 * Preferences. The keyword string is read from the fragment's arguments under the "keywords" name.
 * The presenter and adapter are fragment-scoped, while keywords have no scope and are re-read on
 * each request.
 */
package com.obvenor.bellerex.module.search.result.articles;

import android.os.Bundle;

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

import javax.inject.Named;

@SuppressWarnings("unused")
@dagger.Module
public abstract class SearchArticleListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One presenter per fragment scope, so everything injected in that scope shares its paging
     * state.
     */
    @FragmentScoped
    @Binds
    abstract ArticleListContract.Presenter bindArticleListPresenter(SearchArticleListPresenter presenter);

    @Provides
    @FragmentScoped
    static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5630, new Class[]{Preferences.class}, ObjectAdapter.class);
        if (proxyResult.isSupported) {
            return (ObjectAdapter) proxyResult.result;
        }
        return new ArticleListAdapter(preferences);
    }

    @Named("keywords")
    @Provides
    static String provideKeywords(SearchArticleListFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5629, new Class[]{SearchArticleListFragment.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        Bundle arguments = fragment.getArguments();
        // Missing arguments give an empty string. A bundle without a "keywords" entry makes
        // getString return null, which the checkNotNull in the keywords factory turns into an
        // exception.
        return arguments != null ? arguments.getString("keywords") : "";
    }
}
