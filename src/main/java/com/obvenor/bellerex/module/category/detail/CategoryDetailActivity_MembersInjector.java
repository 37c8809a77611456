/*
 * Fills the activity's injected fields from five providers. The android injector, preferences and
 * presenter go through BaseActivity_MembersInjector, while the category id and the fragment go
 * through this class's own static setters. injectMembers must run before onCreate, because
 * onCreate calls the presenter and the lifecycle callbacks read the id. create is the static entry
 * point and, like injectMembers, first lets PatchProxy answer in its place.
 */
package com.obvenor.bellerex.module.category.detail;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.category.detail.fragment.CategoryDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Named;
import javax.inject.Provider;

public final class CategoryDetailActivity_MembersInjector implements MembersInjector<CategoryDetailActivity> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<CategoryDetailContract.Presenter> mPresenterProvider;
    private final Provider<String> mCategoryIdProvider;
    private final Provider<CategoryDetailFragment> mCategoryDetailFragmentProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers.
     */
    public CategoryDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<CategoryDetailContract.Presenter> mPresenterProvider, Provider<String> mCategoryIdProvider, Provider<CategoryDetailFragment> mCategoryDetailFragmentProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mCategoryIdProvider = mCategoryIdProvider;
        this.mCategoryDetailFragmentProvider = mCategoryDetailFragmentProvider;
    }

    public static MembersInjector<CategoryDetailActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<CategoryDetailContract.Presenter> mPresenterProvider,
            Provider<String> mCategoryIdProvider,
            Provider<CategoryDetailFragment> mCategoryDetailFragmentProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mCategoryIdProvider, mCategoryDetailFragmentProvider}, null, changeQuickRedirect, true, 3501, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            return (MembersInjector) proxy.result;
        }
        return new CategoryDetailActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mCategoryIdProvider, mCategoryDetailFragmentProvider);
    }

    @Override
    public void injectMembers(CategoryDetailActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3502, new Class[]{CategoryDetailActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each get() is resolved here, once per injection, so the activity keeps those instances
        // and does not see later provider values.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
        // The id is read once at injection, so onResume and onPause both see the value the intent
        // carried at that moment.
        injectMCategoryId(instance, mCategoryIdProvider.get());
        // The fragment provider is wrapped, not called. DoubleCheck.lazy defers creation until
        // setData first calls get() and then returns that same fragment on every later call.
        injectMCategoryDetailFragmentProvider(instance, DoubleCheck.lazy(mCategoryDetailFragmentProvider));
    }

    /**
     * Writes straight to the package-private field, which is why this class sits in the activity's
     * package.
     */
    @Named("categoryId")
    public static void injectMCategoryId(CategoryDetailActivity instance, String mCategoryId) {
        instance.mCategoryId = mCategoryId;
    }

    /**
     * The same direct field write, for the Lazy fragment holder.
     */
    public static void injectMCategoryDetailFragmentProvider(CategoryDetailActivity instance, Lazy<CategoryDetailFragment> mCategoryDetailFragmentProvider) {
        instance.mCategoryDetailFragmentProvider = mCategoryDetailFragmentProvider;
    }

}
