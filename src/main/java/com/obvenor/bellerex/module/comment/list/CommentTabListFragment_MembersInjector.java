/*
 * Fills the injected fields of a CommentTabListFragment. Base-class members are set through
 * BottomSheetBaseFragment_MembersInjector; the two child list fragments, the pager adapter, the
 * background drawable and the article id are written straight onto the fragment's fields. The
 * constructor only stores the seven providers, and injectMembers reads them on every run, so
 * whether values are shared between runs depends on how those providers are scoped. The static
 * inject methods can also be called alone to set a single field.
 */
package com.obvenor.bellerex.module.comment.list;

import android.graphics.drawable.TransitionDrawable;

import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Named;
import javax.inject.Provider;

public final class CommentTabListFragment_MembersInjector implements MembersInjector {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * One provider per field set in injectMembers. The two list-fragment providers share a type and
   * are told apart only by their position in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<CommentTabListContract.Presenter> mPresenterProvider;
  private final Provider<CommentListFragment> mNewestListFragmentProvider;
  private final Provider<CommentListFragment> mHottestListFragmentProvider;
  private final Provider<FragmentPagerAdapter> mPagerAdapterProvider;
  private final Provider<TransitionDrawable> mBackgroundDrawableProvider;
  private final Provider<String> mArticleIdProvider;

  public CommentTabListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CommentTabListContract.Presenter> mPresenterProvider, Provider<CommentListFragment> mNewestListFragmentProvider, Provider<CommentListFragment> mHottestListFragmentProvider, Provider<FragmentPagerAdapter> mPagerAdapterProvider, Provider<TransitionDrawable> mBackgroundDrawableProvider, Provider<String> mArticleIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNewestListFragmentProvider = mNewestListFragmentProvider;
    this.mHottestListFragmentProvider = mHottestListFragmentProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
    this.mBackgroundDrawableProvider = mBackgroundDrawableProvider;
    this.mArticleIdProvider = mArticleIdProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4084, new Class[]{Object.class}, void.class).isSupported) {
      return;
    }
    injectMembers((CommentTabListFragment) instance);
  }

  public static MembersInjector<CommentTabListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CommentTabListContract.Presenter> mPresenterProvider, Provider<CommentListFragment> mNewestListFragmentProvider, Provider<CommentListFragment> mHottestListFragmentProvider, Provider<FragmentPagerAdapter> mPagerAdapterProvider, Provider<TransitionDrawable> mBackgroundDrawableProvider, Provider<String> mArticleIdProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider,mPresenterProvider,mNewestListFragmentProvider,mHottestListFragmentProvider,mPagerAdapterProvider,mBackgroundDrawableProvider,mArticleIdProvider}, null, changeQuickRedirect, true, 4082, new Class[]{Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    }
    return new CommentTabListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mNewestListFragmentProvider, mHottestListFragmentProvider, mPagerAdapterProvider, mBackgroundDrawableProvider, mArticleIdProvider);
  }

  public void injectMembers(CommentTabListFragment instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4083, new Class[]{CommentTabListFragment.class}, void.class).isSupported) {
      return;
    }
    // Base-class members are set before this class's own fields.
    BottomSheetBaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BottomSheetBaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    // DoubleCheck.lazy delays building the child fragment until the fragment first calls get() on
    // the Lazy. From then on, that Lazy returns the same instance.
    injectNewestFragment(instance, DoubleCheck.lazy(mNewestListFragmentProvider));
    injectHottestFragment(instance, DoubleCheck.lazy(mHottestListFragmentProvider));
    injectPagerAdapter(instance, mPagerAdapterProvider.get());
    injectTransitionDrawable(instance, mBackgroundDrawableProvider.get());
    injectArticleId(instance, mArticleIdProvider.get());
  }

  @Named("newest")
  public static void injectNewestFragment(CommentTabListFragment instance,
      Lazy<CommentListFragment> mNewestListFragmentProvider) {
    // The Lazy itself is stored rather than the fragment, so the host fragment decides when the
    // list page is built.
    instance.newestFragment = mNewestListFragmentProvider;
  }

  @Named("hottest")
  public static void injectHottestFragment(CommentTabListFragment instance,
      Lazy<CommentListFragment> mHottestListFragmentProvider) {
    instance.hottestFragment = mHottestListFragmentProvider;
  }

  public static void injectPagerAdapter(CommentTabListFragment instance,
      FragmentPagerAdapter mPagerAdapter) {
    instance.pagerAdapter = mPagerAdapter;
  }

  public static void injectTransitionDrawable(CommentTabListFragment instance,
      TransitionDrawable mBackgroundDrawable) {
    instance.transitionDrawable = mBackgroundDrawable;
  }

  @Named("articleId")
  public static void injectArticleId(CommentTabListFragment instance, String articleId) {
    instance.articleId = articleId;
  }
}
