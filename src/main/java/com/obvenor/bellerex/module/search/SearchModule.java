/*
 * Declares how the search screen's objects are supplied for injection. It supplies the category id
 * from the launch intent, the account id from Preferences, and four fragments. It also binds the
 * presenter interface to SearchPresenter. Every binding is marked @ActivityScoped, which ties its
 * lifetime to the component that carries that scope. Each static provider method asks PatchProxy
 * first and falls back to its own body when no patch supports the call.
 */
package com.obvenor.bellerex.module.search;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.search.home.SearchHomeFragment;
import com.obvenor.bellerex.module.search.log.SearchLogFragment;
import com.obvenor.bellerex.module.search.result.SearchResultFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleResultFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class SearchModule {
    /**
     * A static hook shared by the provider methods below for their PatchProxy checks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(SearchActivity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5367, new Class[]{SearchActivity.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns null when the launching intent has no categoryId extra. The matching factory
        // does not reject that null.
        return activity.getIntent().getStringExtra("categoryId");
    }

    @ActivityScoped
    @Provides
    @Named("ownId")
    static String provideOwnId(Preferences preferences) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5368, new Class[]{Preferences.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Reads the account id from Preferences. Its factory wraps this value in a not-null check,
        // so a null id makes injection fail with NullPointerException.
        return preferences.getAccountId();
    }

    @ActivityScoped
    @Provides
    static SearchHomeFragment provideSearchHomeFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5369, new Class[0], SearchHomeFragment.class);
        if (result.isSupported) {
            return (SearchHomeFragment) result.result;
        }
        // Each fragment provider creates a new fragment with the no-argument constructor. Any
        // reuse comes from scoping, not from these methods.
        return new SearchHomeFragment();
    }

    @ActivityScoped
    @Provides
    static SearchResultFragment provideSearchResultFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5370, new Class[0], SearchResultFragment.class);
        if (result.isSupported) {
            return (SearchResultFragment) result.result;
        }
        return new SearchResultFragment();
    }

    @ActivityScoped
    @Provides
    static SearchArticleResultFragment provideSearchArticleResultFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5371, new Class[0], SearchArticleResultFragment.class);
        if (result.isSupported) {
            return (SearchArticleResultFragment) result.result;
        }
        return new SearchArticleResultFragment();
    }

    @ActivityScoped
    @Provides
    static SearchLogFragment provideSearchLogFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5372, new Class[0], SearchLogFragment.class);
        if (result.isSupported) {
            return (SearchLogFragment) result.result;
        }
        return new SearchLogFragment();
    }

    /**
     * Requests for SearchContract.Presenter resolve to whatever binding supplies SearchPresenter;
     * this method has no body of its own.
     */
    @ActivityScoped
    @Binds
    abstract SearchContract.Presenter bindSearchPresenter(SearchPresenter presenter);
}
