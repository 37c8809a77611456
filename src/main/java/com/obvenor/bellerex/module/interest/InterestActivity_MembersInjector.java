/*
 * Fills the injected fields of an InterestActivity from four providers. The Android injector and
 * Preferences, which are inherited from BaseActivity, are set through
 * BaseActivity_MembersInjector; the presenter and adapter are assigned directly. Each
 * injectMembers call asks every provider for a value, so the providers' own scoping decides
 * whether instances are shared. create wraps the constructor, and the static inject methods set a
 * single field each.
 */
package com.obvenor.bellerex.module.interest;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InterestActivity_MembersInjector implements MembersInjector<InterestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<InterestContract.Presenter> mPresenterProvider;

  private final Provider<InterestCircleAdapter> mAdapterProvider;

  public InterestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<InterestContract.Presenter> mPresenterProvider,
      Provider<InterestCircleAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<InterestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<InterestContract.Presenter> mPresenterProvider,
      Provider<InterestCircleAdapter> mAdapterProvider) {
    return new InterestActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(InterestActivity instance) {
    // Base-class fields are filled before the activity's own, in the same order as the constructor
    // parameters.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(InterestActivity instance,
      InterestContract.Presenter mPresenter) {
    // Direct assignment works because the field in InterestActivity is package-visible rather than
    // private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(InterestActivity instance, InterestCircleAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
