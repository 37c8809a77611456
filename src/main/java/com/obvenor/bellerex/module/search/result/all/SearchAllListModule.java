/*
 * Dagger module for the all-results search fragment. It binds the presenter contract to
 * SearchAllListPresenter in fragment scope and reads the search keywords from the fragment's
 * arguments. It also supplies one ArticleListAdapter per fragment scope.
 */
package com.obvenor.bellerex.module.search.result.all;

import android.os.Bundle;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SearchAllListModule {
    public static ChangeQuickRedirect changeQuickRedirect;


    @FragmentScoped
    @Binds
    abstract SearchAllListContract.Presenter bindSearchAllListPresenter(SearchAllListPresenter presenter);

    @Provides
    static String provideKeywords(SearchAllListFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5601, new Class[]{SearchAllListFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Without an arguments bundle the keywords are an empty string, but a bundle without the
        // "keywords" key makes getString return null, so consumers can receive either.
        Bundle bundle = fragment.getArguments();
        return bundle == null ? "" : bundle.getString("keywords");
    }

    /**
     * Fragment-scoped, so every consumer in the same fragment scope gets the same adapter
     * instance.
     */
    @FragmentScoped
    @Provides
    static ArticleListAdapter provideArticleListAdapter(Preferences preferences) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5602, new Class[]{Preferences.class}, ArticleListAdapter.class);
        if (result.isSupported) {
            return (ArticleListAdapter) result.result;
        }
        return new ArticleListAdapter(preferences);
    }
}
