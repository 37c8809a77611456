/*
 * Fills the injected fields of WithdrawalRecordFragment for Dagger: the android injector and
 * presenter go through the base fragment's injector, and the list adapter is set directly. Each
 * injectMembers call takes one value from each of the three providers, so the fragment receives
 * whatever instances those providers hand out for its scope.
 */
package com.obvenor.bellerex.module.author.withdrawal.record;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WithdrawalRecordFragment_MembersInjector implements MembersInjector<WithdrawalRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WithdrawalRecordContract.Presenter> presenterProvider;

  private final Provider<WithdrawalRecordAdapter> adapterProvider;

  public WithdrawalRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WithdrawalRecordContract.Presenter> presenterProvider,
      Provider<WithdrawalRecordAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WithdrawalRecordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WithdrawalRecordContract.Presenter> presenterProvider,
      Provider<WithdrawalRecordAdapter> adapterProvider) {
    return new WithdrawalRecordFragment_MembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(WithdrawalRecordFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so generated components can set the adapter without building an injector instance.
   */
  public static void injectAdapter(WithdrawalRecordFragment instance,
      WithdrawalRecordAdapter adapter) {
    // Direct field assignment needs adapter to be visible from this package; making the field
    // private would break this injector.
    instance.adapter = adapter;
  }
}
