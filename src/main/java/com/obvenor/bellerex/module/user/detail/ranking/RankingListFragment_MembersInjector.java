/*
 * Fills a RankingListFragment's injected fields from three providers. The Android injector and the
 * presenter go through BaseFragment's injector helpers, and the adapter is written straight into
 * the package-visible mAdapter field. Each provider is asked for a value on every injectMembers
 * call, so the scope of each binding decides whether instances are shared.
 */
package com.obvenor.bellerex.module.user.detail.ranking;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RankingListFragment_MembersInjector implements MembersInjector<RankingListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RankingListContract.Presenter> mPresenterProvider;

  private final Provider<RankingListAdapter> mAdapterProvider;

  public RankingListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RankingListContract.Presenter> mPresenterProvider,
      Provider<RankingListAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RankingListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RankingListContract.Presenter> mPresenterProvider,
      Provider<RankingListAdapter> mAdapterProvider) {
    return new RankingListFragment_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RankingListFragment instance) {
    // The order is Android injector, then presenter, then adapter. Injection has to finish before
    // onViewCreated, which uses both the presenter and the adapter.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(RankingListFragment instance, RankingListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
