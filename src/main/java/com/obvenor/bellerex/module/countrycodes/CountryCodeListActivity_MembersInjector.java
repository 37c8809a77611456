/*
 * Fills a CountryCodeListActivity's injectable fields. injectMembers sets the Android injector and
 * preferences on the base activity through BaseActivity_MembersInjector, then writes the screen's
 * contract presenter into the activity's own mPresenter field. Unlike the comment activities'
 * injectors, this one does not pass a presenter to the base injector's presenter setter.
 */
package com.obvenor.bellerex.module.countrycodes;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CountryCodeListActivity_MembersInjector implements MembersInjector<CountryCodeListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Yields the CountryCodeListContract.Presenter bound in CountryCodeListModule, which is backed
   * by CountryCodeListPresenter.
   */
  private final Provider<CountryCodeListContract.Presenter> mPresenterProvider;

  public CountryCodeListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CountryCodeListContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CountryCodeListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CountryCodeListContract.Presenter> mPresenterProvider) {
    return new CountryCodeListActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CountryCodeListActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The field must be visible within
   * the package for this direct write to compile.
   */
  public static void injectMPresenter(CountryCodeListActivity instance,
      CountryCodeListContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
