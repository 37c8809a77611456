/*
 * Fills a CircleCustomFragment's injected fields from Dagger providers. create builds the injector
 * from five providers. injectMembers assigns the base fragment's android injector and presenter
 * first, then the two named list-fragment Lazy wrappers, then the pager adapter. Both create and
 * injectMembers first ask Robust's PatchProxy whether a patch handles the call, and if so they
 * return without running their own body.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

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
 * Holds providers rather than values, so every injectMembers call asks them again.
 */
public final class CircleCustomFragment_MembersInjector implements MembersInjector<CircleCustomFragment> {
  /**
   * Passed to PatchProxy.proxy on each call in this class that checks for a patch.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CircleCustomContract.Presenter> mPresenterProvider;

  private final Provider<CircleArticleListFragment> mHottestListFragmentProvider;

  private final Provider<CircleArticleListFragment> mNewestListFragmentProvider;

  private final Provider<FragmentPagerAdapter> mPagerAdapterProvider;

  public CircleCustomFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CircleCustomContract.Presenter> mPresenterProvider,
      Provider<CircleArticleListFragment> mHottestListFragmentProvider,
      Provider<CircleArticleListFragment> mNewestListFragmentProvider,
      Provider<FragmentPagerAdapter> mPagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mHottestListFragmentProvider = mHottestListFragmentProvider;
    this.mNewestListFragmentProvider = mNewestListFragmentProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<CircleCustomFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CircleCustomContract.Presenter> mPresenterProvider,
      Provider<CircleArticleListFragment> mHottestListFragmentProvider,
      Provider<CircleArticleListFragment> mNewestListFragmentProvider,
      Provider<FragmentPagerAdapter> mPagerAdapterProvider) {
    // When a patch reports the call as supported, its result is returned in place of a new
    // injector.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mHottestListFragmentProvider, mNewestListFragmentProvider, mPagerAdapterProvider}, null, changeQuickRedirect, true, 3836, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
        return (MembersInjector) proxyResult.result;
    }
    return new CircleCustomFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mHottestListFragmentProvider, mNewestListFragmentProvider, mPagerAdapterProvider);
  }

  public void injectMembers(CircleCustomFragment instance) {
    // A supported patch replaces the whole injection, so none of the fields below are set in that
    // case.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3837, new Class[]{CircleCustomFragment.class}, Void.TYPE).isSupported) {
        return;
    }
    // The base fields go first, so the BaseFragment part is filled before this class's own fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    // DoubleCheck.lazy wraps each provider so the fragment's first get() creates the list fragment
    // and later calls return that same instance; no fragment is created here.
    injectMHottestListFragmentProvider(instance, DoubleCheck.lazy(mHottestListFragmentProvider));
    injectMNewestListFragmentProvider(instance, DoubleCheck.lazy(mNewestListFragmentProvider));
    // Unlike the list fragments, the adapter is taken from its provider eagerly, at injection
    // time.
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
  }

  @Named("hottest")
  public static void injectMHottestListFragmentProvider(CircleCustomFragment instance,
      Lazy<CircleArticleListFragment> mHottestListFragmentProvider) {
    instance.mHottestListFragmentProvider = mHottestListFragmentProvider;
  }

  @Named("newest")
  public static void injectMNewestListFragmentProvider(CircleCustomFragment instance,
      Lazy<CircleArticleListFragment> mNewestListFragmentProvider) {
    instance.mNewestListFragmentProvider = mNewestListFragmentProvider;
  }

  public static void injectMPagerAdapter(CircleCustomFragment instance,
      FragmentPagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }
}
