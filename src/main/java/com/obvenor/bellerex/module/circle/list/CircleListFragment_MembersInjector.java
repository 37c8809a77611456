/*
 * Fills the fragment's injected fields: the base fragment's Android injector, the presenter and
 * the adapter. injectMembers takes one value from each provider and assigns them in that order,
 * superclass field first. The static inject methods write the package-visible fields directly,
 * which is why mPresenter and mAdapter cannot be private.
 */
package com.obvenor.bellerex.module.circle.list;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CircleListFragment_MembersInjector implements MembersInjector<CircleListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CircleListContract.Presenter> mPresenterProvider;

  private final Provider<CircleListAdapter> mAdapterProvider;

  public CircleListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CircleListContract.Presenter> mPresenterProvider,
      Provider<CircleListAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CircleListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CircleListContract.Presenter> mPresenterProvider,
      Provider<CircleListAdapter> mAdapterProvider) {
    return new CircleListFragment_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CircleListFragment instance) {
    // The superclass field is set through BaseFragment's own injector helper.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injectMembers call takes values from the providers again, so whether instances are
    // shared depends on how those providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(CircleListFragment instance,
      CircleListContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(CircleListFragment instance, CircleListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
