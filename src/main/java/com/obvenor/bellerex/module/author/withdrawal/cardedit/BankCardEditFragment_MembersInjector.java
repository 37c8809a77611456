/*
 * Fills BankCardEditFragment's injectable members for Dagger. The constructor or create keeps the
 * android injector and presenter providers. Each injectMembers call reads both and hands the
 * values to BaseFragment_MembersInjector, which stores them in the base fragment's fields.
 */
package com.obvenor.bellerex.module.author.withdrawal.cardedit;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BankCardEditFragment_MembersInjector
    implements MembersInjector<BankCardEditFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BankCardEditContract.Presenter> mPresenterProvider;

  public BankCardEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankCardEditContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankCardEditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankCardEditContract.Presenter> mPresenterProvider) {
    return new BankCardEditFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BankCardEditFragment instance) {
    // The android injector goes in first and the presenter second; each get happens anew for every
    // fragment instance injected.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
