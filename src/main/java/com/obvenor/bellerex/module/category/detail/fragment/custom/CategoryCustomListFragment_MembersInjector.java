/*
 * Fills a CategoryCustomListFragment's injected fields after the fragment is created.
 * injectMembers runs the shared injectors of BaseFragment and MixArticleListFragment for the
 * Android injector, presenter and adapter, then writes the layout int itself. Each provider is
 * resolved once per injectMembers call, in that order.
 */
package com.obvenor.bellerex.module.category.detail.fragment.custom;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListContract;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListFragment_MembersInjector;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CategoryCustomListFragment_MembersInjector implements MembersInjector<CategoryCustomListFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<MixArticleListContract.Presenter> mPresenterProvider;
    private final Provider<ObjectAdapter<MixArticle>> mAdapterProvider;
    /**
     * Supplies the value bound under the layout name; it is unboxed when injected.
     */
    private final Provider<Integer> mLayoutProvider;

    public CategoryCustomListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<MixArticleListContract.Presenter> provider2, Provider<ObjectAdapter<MixArticle>> provider3, Provider<Integer> provider4) {
        this.androidInjectorProvider = provider;
        this.mPresenterProvider = provider2;
        this.mAdapterProvider = provider3;
        this.mLayoutProvider = provider4;
    }

    /**
     * Only stores the four providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<CategoryCustomListFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<MixArticleListContract.Presenter> provider2, Provider<ObjectAdapter<MixArticle>> provider3, Provider<Integer> provider4) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider, provider2, provider3, provider4}, null, changeQuickRedirect, true, 3635, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new CategoryCustomListFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(CategoryCustomListFragment categoryCustomListFragment) {
        if (PatchProxy.proxy(new Object[]{categoryCustomListFragment}, this, changeQuickRedirect, false, 3636, new Class[]{CategoryCustomListFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // Parent-class fields are filled through those classes' own static inject helpers, not by
        // this class.
        BaseFragment_MembersInjector.injectAndroidInjector(categoryCustomListFragment, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectPresenter(categoryCustomListFragment, this.mPresenterProvider.get());
        MixArticleListFragment_MembersInjector.injectAdapter(categoryCustomListFragment, this.mAdapterProvider.get());
        // intValue() unboxes the provider's Integer, so a null from the provider would throw
        // NullPointerException before the field is written.
        injectMLayout(categoryCustomListFragment, this.mLayoutProvider.get().intValue());
    }

    @Named("layout")
    public static void injectMLayout(CategoryCustomListFragment categoryCustomListFragment, int i) {
        categoryCustomListFragment.mLayout = i;
    }
}
