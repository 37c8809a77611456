/*
 * Fills the injected fields of a BlacklistFragment. The Android injector and the presenter are set
 * through the base fragment's injector helpers, and the adapter is written straight into the
 * adapter field. Each injectMembers call pulls a value from each of the three providers, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.obvenor.bellerex.module.settings.blacklist;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BlacklistFragment_MembersInjector implements MembersInjector<BlacklistFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BlacklistContract.Presenter> mPresenterProvider;

  private final Provider<BlacklistAdapter> mAdapterProvider;

  /**
   * Keeps providers rather than values, so each injection requests its instances at the time it
   * runs.
   */
  public BlacklistFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BlacklistContract.Presenter> mPresenterProvider,
      Provider<BlacklistAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<BlacklistFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BlacklistContract.Presenter> mPresenterProvider,
      Provider<BlacklistAdapter> mAdapterProvider) {
    return new BlacklistFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(BlacklistFragment instance) {
    // The base-class fields are set before the subclass adapter field.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, mAdapterProvider.get());
  }

  public static void injectAdapter(BlacklistFragment instance, BlacklistAdapter mAdapter) {
    // Assigns the field directly, so adapter must stay visible within this package and must not be
    // private.
    instance.adapter = mAdapter;
  }
}
