/*
 * Copies dependencies from providers into a SearchActivity's fields. The constructor or create()
 * stores eight providers. injectMembers then pulls a value from each one. Base-class fields are
 * handed to BaseActivity_MembersInjector, and the search-specific fields are set through the
 * static inject methods below. The log and home fragments and the category id are fetched during
 * injection. The two result fragments are wrapped in Lazy, so they are built only when first
 * requested. create() and injectMembers first ask PatchProxy whether a patch handles the call, and
 * run their own body only when it does not.
 */
package com.obvenor.bellerex.module.search;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.search.home.SearchHomeFragment;
import com.obvenor.bellerex.module.search.log.SearchLogFragment;
import com.obvenor.bellerex.module.search.result.SearchResultFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleResultFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Named;
import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    /**
     * A static hook passed to each PatchProxy.proxy call in this class; it is the only state
     * shared across instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each provider is kept unresolved, so nothing is built until injectMembers runs. Values
     * therefore come from the graph at injection time, not at construction.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<SearchContract.Presenter> mPresenterProvider;

    private final Provider<SearchLogFragment> mLogFragmentProvider;

    private final Provider<SearchHomeFragment> mHomeFragmentProvider;

    private final Provider<SearchResultFragment> mResultFragmentProvider;

    private final Provider<SearchArticleResultFragment> mArticleResultFragmentProvider;

    /**
     * SearchModule's categoryId binding returns the launch intent extra without a null check, so
     * this provider can yield null.
     */
    private final Provider<String> mCategoryIdProvider;

    /**
     * Stores the providers exactly as given, with no null checks. create() builds injectors the
     * same way after its patch check.
     */
    public SearchActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<SearchContract.Presenter> mPresenterProvider, Provider<SearchLogFragment> mLogFragmentProvider, Provider<SearchHomeFragment> mHomeFragmentProvider, Provider<SearchResultFragment> mResultFragmentProvider, Provider<SearchArticleResultFragment> mArticleResultFragmentProvider, Provider<String> mCategoryIdProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mLogFragmentProvider = mLogFragmentProvider;
        this.mHomeFragmentProvider = mHomeFragmentProvider;
        this.mResultFragmentProvider = mResultFragmentProvider;
        this.mArticleResultFragmentProvider = mArticleResultFragmentProvider;
        this.mCategoryIdProvider = mCategoryIdProvider;
    }

    /**
     * When PatchProxy supports the call, the patched injector is returned. Otherwise a new
     * injector over the same eight providers is built, so each unpatched call returns a distinct
     * instance.
     */
    public static MembersInjector<SearchActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<SearchContract.Presenter> mPresenterProvider, Provider<SearchLogFragment> mLogFragmentProvider, Provider<SearchHomeFragment> mHomeFragmentProvider, Provider<SearchResultFragment> mResultFragmentProvider, Provider<SearchArticleResultFragment> mArticleResultFragmentProvider, Provider<String> mCategoryIdProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mLogFragmentProvider, mHomeFragmentProvider, mResultFragmentProvider, mArticleResultFragmentProvider, mCategoryIdProvider}, null, changeQuickRedirect, true, 5358, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return ((MembersInjector<SearchActivity>) result.result);
        }
        return new SearchActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mLogFragmentProvider, mHomeFragmentProvider, mResultFragmentProvider, mArticleResultFragmentProvider, mCategoryIdProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // A patch that handles the call skips the whole body, and this method then sets none of
        // the instance's fields.
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 5359, new Class[]{SearchActivity.class}, Void.TYPE).isSupported) {
            // Base-class fields are set first, then the fields SearchActivity declares. Each get()
            // returns a new or a scoped object, depending on the binding behind that provider.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
            injectLogFragment(instance, mLogFragmentProvider.get());
            injectHomeFragment(instance, mHomeFragmentProvider.get());
            // DoubleCheck.lazy delays calling the provider until the activity first calls get() on
            // the Lazy. It caches that first result, so later get() calls return the same
            // fragment.
            injectResultFragment(instance, DoubleCheck.lazy(mResultFragmentProvider));
            injectArticleResultFragment(instance, DoubleCheck.lazy(mArticleResultFragmentProvider));
            injectCategoryId(instance, mCategoryIdProvider.get());
        }
    }

    /**
     * Each static setter writes one field directly with no checks, so it can be called on its own
     * to set just that field.
     */
    public static void injectLogFragment(SearchActivity instance, SearchLogFragment logFragment) {
        instance.logFragment = logFragment;
    }

    public static void injectHomeFragment(SearchActivity instance, SearchHomeFragment homeFragment) {
        instance.homeFragment = homeFragment;
    }

    /**
     * Stores the Lazy wrapper itself, not a fragment; the fragment is created on the first get().
     */
    public static void injectResultFragment(SearchActivity instance, Lazy<SearchResultFragment> resultFragment) {
        instance.resultFragment = resultFragment;
    }

    public static void injectArticleResultFragment(SearchActivity instance, Lazy<SearchArticleResultFragment> articleResultFragment) {
        instance.articleResultFragment = articleResultFragment;
    }

    /**
     * The qualifier identifies which String binding feeds this field. The value is assigned as is,
     * including null.
     */
    @Named("categoryId")
    public static void injectCategoryId(SearchActivity instance, String categoryId) {
        instance.categoryId = categoryId;
    }
}
