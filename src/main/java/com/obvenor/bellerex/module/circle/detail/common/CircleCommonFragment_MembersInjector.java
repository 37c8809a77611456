/*
 * Fills a CircleCommonFragment's injected fields from five providers. injectMembers first sets the
 * base-class android injector and presenter through BaseFragment_MembersInjector, then the two
 * list-fragment providers wrapped as Lazy, then the pager adapter. create builds an injector that
 * keeps the providers, and the static inject methods write the fragment's package-private fields
 * directly. As in the fragment, each method first consults PatchProxy and returns early when a
 * replacement is registered.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so the Object overload of injectMembers casts before
 * delegating to the typed one.
 */
public final class CircleCommonFragment_MembersInjector
        implements MembersInjector {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Providers are kept for this injector's lifetime and queried again on each injectMembers
     * call, so each fragment receives whatever the provider yields at that moment.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CircleCommonContract.Presenter> mPresenterProvider;
    private final Provider<CircleArticleListFragment> mHottestListFragmentProvider;
    private final Provider<CircleArticleListFragment> mNewestListFragmentProvider;
    private final Provider<FragmentPagerAdapter> mPagerAdapterProvider;

    public CircleCommonFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<CircleCommonContract.Presenter> mPresenterProvider,
            Provider<CircleArticleListFragment> mHottestListFragmentProvider,
            Provider<CircleArticleListFragment> mNewestListFragmentProvider,
            Provider<FragmentPagerAdapter> mPagerAdapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mHottestListFragmentProvider = mHottestListFragmentProvider;
        this.mNewestListFragmentProvider = mNewestListFragmentProvider;
        this.mPagerAdapterProvider = mPagerAdapterProvider;
    }

    /**
     * Returns the PatchProxy result when one is supported, otherwise a new injector over the given
     * providers.
     */
    public static MembersInjector<CircleCommonFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<CircleCommonContract.Presenter> mPresenterProvider,
            Provider<CircleArticleListFragment> mHottestListFragmentProvider,
            Provider<CircleArticleListFragment> mNewestListFragmentProvider,
            Provider<FragmentPagerAdapter> mPagerAdapterProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mHottestListFragmentProvider, mNewestListFragmentProvider, mPagerAdapterProvider}, null, changeQuickRedirect, true, 3771, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        return proxy.isSupported ? (MembersInjector) proxy.result : new CircleCommonFragment_MembersInjector(
                androidInjectorProvider, mPresenterProvider, mHottestListFragmentProvider, mNewestListFragmentProvider, mPagerAdapterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3773, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // An argument that is not a CircleCommonFragment fails here with a ClassCastException.
        injectMembers((CircleCommonFragment) instance);
    }

    public void injectMembers(CircleCommonFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3772, new Class[]{CircleCommonFragment.class}, Void.TYPE).isSupported) {
            return;
        }

        BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
        // DoubleCheck.lazy defers creation: no list fragment is built until the fragment calls get
        // in onViewCreated, and every later get on the same Lazy returns that first instance.
        injectMHottestListFragmentProvider(instance, DoubleCheck.lazy(mHottestListFragmentProvider));
        injectMNewestListFragmentProvider(instance, DoubleCheck.lazy(mNewestListFragmentProvider));
        // Unlike the list fragments, the pager adapter is obtained immediately.
        injectMPagerAdapter(instance, mPagerAdapterProvider.get());
    }

    /**
     * The qualifier matches the one on the fragment's field, which keeps the hottest and newest
     * providers apart; the field is assigned directly, so it cannot be private.
     */
    @Named("hottest")
    public static void injectMHottestListFragmentProvider(CircleCommonFragment instance,
                                                          Lazy<CircleArticleListFragment> mHottestListFragmentProvider) {
        instance.mHottestListFragmentProvider = mHottestListFragmentProvider;
    }

    @Named("newest")
    public static void injectMNewestListFragmentProvider(CircleCommonFragment instance,
                                                         Lazy<CircleArticleListFragment> mNewestListFragmentProvider) {
        instance.mNewestListFragmentProvider = mNewestListFragmentProvider;
    }

    public static void injectMPagerAdapter(CircleCommonFragment instance,
                                           FragmentPagerAdapter mPagerAdapter) {
        instance.mPagerAdapter = mPagerAdapter;
    }
}
