/*
 * Declares how the search article result screen's dependencies are built from its fragment.
 * Keywords and category id are read from the fragment's arguments, the list adapter is built from
 * Preferences, and the list presenter contract is bound to SearchArticleResultPresenter. The
 * adapter, category id and presenter binding are fragment-scoped, so each fragment component gets
 * one instance of each. Keywords are unscoped, so every request reads the arguments again.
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

@dagger.Module
public abstract class SearchArticleResultModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Provides
    @Named("keywords")
    static String provideKeywords(SearchArticleResultFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5652, new Class[]{SearchArticleResultFragment.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        Bundle args = fragment.getArguments();
        // With no arguments Bundle the result is "". A Bundle without the key makes getString
        // return null, which the keywords factory's null check rejects.
        return args != null ? args.getString("keywords") : "";
    }

    @Provides
    @Named("categoryId")
    @FragmentScoped
    static String provideCategoryId(SearchArticleResultFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5653, new Class[]{SearchArticleResultFragment.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        Bundle args = fragment.getArguments();
        // Same fallback as keywords. Because this binding is scoped, the value is read once per
        // fragment component, and later argument changes are not seen.
        return args != null ? args.getString("categoryId") : "";
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5654, new Class[]{Preferences.class}, ObjectAdapter.class);
        if (proxyResult.isSupported) {
            return (ObjectAdapter) proxyResult.result;
        }
        // One adapter per fragment component. The fragment's setData casts it to
        // ArticleListAdapter, so it must stay that type.
        return new ArticleListAdapter(preferences);
    }

    /**
     * The bound presenter's constructor needs the keywords provider and the scoped category id,
     * both supplied above.
     */
    @FragmentScoped
    @Binds
    abstract ArticleListContract.Presenter bindArticleResultPresenter(SearchArticleResultPresenter presenter);
}
