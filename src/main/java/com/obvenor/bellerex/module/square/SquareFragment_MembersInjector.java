package com.obvenor.bellerex.module.square;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.circle.detail.common.CircleCommonFragment;
import com.obvenor.bellerex.module.square.following.FollowingFragment;
import com.obvenor.bellerex.module.square.recommend.RecommendFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills SquareFragment's injected fields from the providers given at construction. Every call to
 * injectMembers reads the providers again, so each fragment gets its own lookups.
 */
public final class SquareFragment_MembersInjector
    implements MembersInjector<SquareFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FollowingFragment> mFollowingFragmentProvider;

  private final Provider<RecommendFragment> mRecommendFragmentProvider;

  private final Provider<SquareContract.Presenter> mPresenterProvider;

  private final Provider<CircleCommonFragment> mCircleFragmentProvider;

  public SquareFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FollowingFragment> mFollowingFragmentProvider,
      Provider<RecommendFragment> mRecommendFragmentProvider,
      Provider<SquareContract.Presenter> mPresenterProvider,
      Provider<CircleCommonFragment> mCircleFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mFollowingFragmentProvider = mFollowingFragmentProvider;
    this.mRecommendFragmentProvider = mRecommendFragmentProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mCircleFragmentProvider = mCircleFragmentProvider;
  }

  public static MembersInjector<SquareFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FollowingFragment> mFollowingFragmentProvider,
      Provider<RecommendFragment> mRecommendFragmentProvider,
      Provider<SquareContract.Presenter> mPresenterProvider,
      Provider<CircleCommonFragment> mCircleFragmentProvider) {
    return new SquareFragment_MembersInjector(androidInjectorProvider, mFollowingFragmentProvider, mRecommendFragmentProvider, mPresenterProvider, mCircleFragmentProvider);
  }

  @Override
  public void injectMembers(SquareFragment instance) {
    // The base-class android injector is set first. This class's own fields follow, in a fixed
    // order.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMFollowingFragment(instance, mFollowingFragmentProvider.get());
    injectMRecommendFragment(instance, mRecommendFragmentProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // The circle fragment is stored as the provider itself, not as an instance. The fragment
    // decides when and how often to call get(). Each of the other providers is read once per
    // injection.
    injectMCircleFragmentProvider(instance, mCircleFragmentProvider);
  }

  public static void injectMFollowingFragment(SquareFragment instance,
      FollowingFragment mFollowingFragment) {
    instance.mFollowingFragment = mFollowingFragment;
  }

  public static void injectMRecommendFragment(SquareFragment instance,
      RecommendFragment mRecommendFragment) {
    instance.mRecommendFragment = mRecommendFragment;
  }

  public static void injectMPresenter(SquareFragment instance,
      SquareContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMCircleFragmentProvider(SquareFragment instance,
      Provider<CircleCommonFragment> mCircleFragmentProvider) {
    instance.mCircleFragmentProvider = mCircleFragmentProvider;
  }
}
