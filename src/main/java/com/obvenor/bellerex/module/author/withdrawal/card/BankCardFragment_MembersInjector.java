/*
 * Fills BankCardFragment's injectable members for Dagger. The two providers are given to the
 * constructor or to create, and each injectMembers call reads both of them. Their values go
 * through BaseFragment_MembersInjector's static setters, so the android injector and the presenter
 * are stored in fields of the base fragment.
 */
package com.obvenor.bellerex.module.author.withdrawal.card;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BankCardFragment_MembersInjector implements MembersInjector<BankCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BankCardContract.Presenter> mPresenterProvider;

  public BankCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankCardContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankCardContract.Presenter> mPresenterProvider) {
    return new BankCardFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BankCardFragment instance) {
    // The android injector is set before the presenter, and both providers are read on every call
    // rather than once per injector.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
