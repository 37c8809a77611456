/*
 * Fills a SearchLogFragment's injected members from three providers. The Android injector and the
 * presenter are set through the base fragment's injector helpers, and the adapter is set by
 * injectAdapter. Each injectMembers call asks every provider again, so whether the fragment gets a
 * shared or a fresh presenter and adapter depends on how those providers are scoped.
 */
package com.obvenor.bellerex.module.search.log;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchLogFragment_MembersInjector implements MembersInjector<SearchLogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchLogContract.Presenter> mPresenterProvider;

  private final Provider<SearchLogAdapter> mAdapterProvider;

  public SearchLogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchLogContract.Presenter> mPresenterProvider,
      Provider<SearchLogAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * create() only wraps the three providers. None of them is called until injectMembers runs, so
   * they can exist before what they supply is ready.
   */
  public static MembersInjector<SearchLogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchLogContract.Presenter> mPresenterProvider,
      Provider<SearchLogAdapter> mAdapterProvider) {
    return new SearchLogFragment_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SearchLogFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, mAdapterProvider.get());
  }

  public static void injectAdapter(SearchLogFragment instance, SearchLogAdapter adapter) {
    // Assigned directly, so adapter must stay non-private and in this package, or this injector
    // breaks.
    instance.adapter = adapter;
  }
}
