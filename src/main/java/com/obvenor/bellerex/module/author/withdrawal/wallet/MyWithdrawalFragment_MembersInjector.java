/*
 * Fills MyWithdrawalFragment's injectable members for Dagger. Two providers are kept, one for the
 * android injector and one for the wallet presenter. On each injectMembers call both are read and
 * passed to BaseFragment_MembersInjector's static setters, which store the values in the base
 * fragment.
 */
package com.obvenor.bellerex.module.author.withdrawal.wallet;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyWithdrawalFragment_MembersInjector implements MembersInjector<MyWithdrawalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MyWithdrawalContract.Presenter> mPresenterProvider;

  public MyWithdrawalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyWithdrawalContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWithdrawalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyWithdrawalContract.Presenter> mPresenterProvider) {
    return new MyWithdrawalFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWithdrawalFragment instance) {
    // The presenter is injected after the android injector, and every call fetches fresh values
    // from both providers.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
