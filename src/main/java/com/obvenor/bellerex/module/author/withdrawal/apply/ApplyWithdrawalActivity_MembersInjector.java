/*
 * Fills the injectable members of ApplyWithdrawalActivity for Dagger. The three providers are
 * captured by the constructor or by create. Each injectMembers call asks every provider for a
 * value and passes it to the matching static setter of BaseActivity_MembersInjector. The android
 * injector, preferences and presenter therefore end up in fields of the base activity, not in this
 * class.
 */
package com.obvenor.bellerex.module.author.withdrawal.apply;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApplyWithdrawalActivity_MembersInjector
    implements MembersInjector<ApplyWithdrawalActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApplyWithdrawalContract.Presenter> mPresenterProvider;

  public ApplyWithdrawalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ApplyWithdrawalContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyWithdrawalActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ApplyWithdrawalContract.Presenter> mPresenterProvider) {
    return new ApplyWithdrawalActivity_MembersInjector(
        androidInjectorProvider, preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyWithdrawalActivity instance) {
    // Each call reads every provider again, so whether the activity gets a shared or a new
    // presenter depends on the provider's binding. The order is android injector, then
    // preferences, then presenter, and a provider that throws stops the assignments after it.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
