/*
 * Wires the search result screen. It binds the presenter interface to SearchResultPresenter, reads
 * the search keywords from the result fragment's arguments, and builds the five list fragments.
 * Each list fragment gets its own Bundle that carries those keywords under the same "keywords"
 * key. Each static provider first offers the call to PatchProxy and returns the patch's result
 * when isSupported is set.
 */
package com.obvenor.bellerex.module.search.result;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.result.albums.SearchAlbumListFragment;
import com.obvenor.bellerex.module.search.result.all.SearchAllListFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleListFragment;
import com.obvenor.bellerex.module.search.result.labels.SearchLabelListFragment;
import com.obvenor.bellerex.module.search.result.users.SearchUserListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SearchResultModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Scoped binding: within one fragment-scoped component, every request for the presenter
     * interface yields the same SearchResultPresenter.
     */
    @FragmentScoped
    @Binds
    abstract SearchResultContract.Presenter bindSearchResultPresenter(SearchResultPresenter presenter);

    /**
     * Not scoped, so the arguments are read again every time a String is requested.
     */
    @Provides
    static String provideKeywords(SearchResultFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5484,
                new Class[]{SearchResultFragment.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // With no arguments Bundle the keywords become "". If a Bundle exists but has no
        // "keywords" entry, getString returns null, and the generated factory's null check then
        // throws.
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getString("keywords")
                : "";
    }

    /**
     * Fragment-scoped: one component builds this fragment once and hands the same instance to
     * every later request.
     */
    @FragmentScoped
    @Provides
    static SearchAllListFragment provideAllListFragment(String keywords) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keywords}, null, changeQuickRedirect, true, 5485,
                new Class[]{String.class}, SearchAllListFragment.class);
        if (proxyResult.isSupported) {
            return (SearchAllListFragment) proxyResult.result;
        }
        // Every list fragment is built the same way: a new instance, plus a new Bundle with the
        // keywords under "keywords", set as its arguments before it is returned.
        SearchAllListFragment fragment = new SearchAllListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same construction and scoping as the "all" list, but it yields the article list fragment.
     */
    @FragmentScoped
    @Provides
    static SearchArticleListFragment provideArticleListFragment(String keywords) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keywords}, null, changeQuickRedirect, true, 5486,
                new Class[]{String.class}, SearchArticleListFragment.class);
        if (proxyResult.isSupported) {
            return (SearchArticleListFragment) proxyResult.result;
        }
        SearchArticleListFragment fragment = new SearchArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same construction and scoping as the "all" list, but it yields the album list fragment.
     */
    @FragmentScoped
    @Provides
    static SearchAlbumListFragment provideAlbumListFragment(String keywords) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keywords}, null, changeQuickRedirect, true, 5487,
                new Class[]{String.class}, SearchAlbumListFragment.class);
        if (proxyResult.isSupported) {
            return (SearchAlbumListFragment) proxyResult.result;
        }
        SearchAlbumListFragment fragment = new SearchAlbumListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same construction and scoping as the "all" list, but it yields the user list fragment.
     */
    @FragmentScoped
    @Provides
    static SearchUserListFragment provideUserListFragment(String keywords) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keywords}, null, changeQuickRedirect, true, 5488,
                new Class[]{String.class}, SearchUserListFragment.class);
        if (proxyResult.isSupported) {
            return (SearchUserListFragment) proxyResult.result;
        }
        SearchUserListFragment fragment = new SearchUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same construction and scoping as the "all" list, but it yields the label list fragment.
     */
    @FragmentScoped
    @Provides
    static SearchLabelListFragment provideLabelListFragment(String keywords) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keywords}, null, changeQuickRedirect, true, 5489,
                new Class[]{String.class}, SearchLabelListFragment.class);
        if (proxyResult.isSupported) {
            return (SearchLabelListFragment) proxyResult.result;
        }
        SearchLabelListFragment fragment = new SearchLabelListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }
}
