/*
 * Fills RegisterActivity's injected fields from six providers. The two base-activity fields go
 * through BaseActivity_MembersInjector, and the presenter and the three step fragments go through
 * this class's static setters. Each injectMembers call reads every provider once, in declaration
 * order; whether repeated reads give the same object depends on how each provider is scoped.
 */
package com.obvenor.bellerex.module.register;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the Preferences object, which is stored through the base activity's injector rather
   * than a setter in this class.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RegisterContract.Presenter> mPresenterProvider;

  /**
   * The three fragment providers supply the instances that RegisterActivity later swaps into its
   * container; each injectMembers call takes one from each provider.
   */
  private final Provider<RegisterPhoneFragment> mRegisterPhoneFragmentProvider;

  private final Provider<RegisterVCodeFragment> mRegisterVCodeFragmentProvider;

  private final Provider<RegisterPasswordFragment> mRegisterPasswordFragmentProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegisterContract.Presenter> mPresenterProvider,
      Provider<RegisterPhoneFragment> mRegisterPhoneFragmentProvider,
      Provider<RegisterVCodeFragment> mRegisterVCodeFragmentProvider,
      Provider<RegisterPasswordFragment> mRegisterPasswordFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRegisterPhoneFragmentProvider = mRegisterPhoneFragmentProvider;
    this.mRegisterVCodeFragmentProvider = mRegisterVCodeFragmentProvider;
    this.mRegisterPasswordFragmentProvider = mRegisterPasswordFragmentProvider;
  }

  /**
   * Only wraps the six providers, which must be passed in the same order as the constructor takes
   * them.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegisterContract.Presenter> mPresenterProvider,
      Provider<RegisterPhoneFragment> mRegisterPhoneFragmentProvider,
      Provider<RegisterVCodeFragment> mRegisterVCodeFragmentProvider,
      Provider<RegisterPasswordFragment> mRegisterPasswordFragmentProvider) {
    return new RegisterActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mRegisterPhoneFragmentProvider, mRegisterVCodeFragmentProvider, mRegisterPasswordFragmentProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Base-class fields are set first, then the fields declared in RegisterActivity.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRegisterPhoneFragment(instance, mRegisterPhoneFragmentProvider.get());
    injectMRegisterVCodeFragment(instance, mRegisterVCodeFragmentProvider.get());
    injectMRegisterPasswordFragment(instance, mRegisterPasswordFragmentProvider.get());
  }

  /**
   * Each static setter writes one field directly and can be called alone with a ready instance,
   * without going through a provider.
   */
  public static void injectMPresenter(RegisterActivity instance, RegisterContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMRegisterPhoneFragment(RegisterActivity instance,
      RegisterPhoneFragment mRegisterPhoneFragment) {
    instance.mRegisterPhoneFragment = mRegisterPhoneFragment;
  }

  public static void injectMRegisterVCodeFragment(RegisterActivity instance,
      RegisterVCodeFragment mRegisterVCodeFragment) {
    instance.mRegisterVCodeFragment = mRegisterVCodeFragment;
  }

  public static void injectMRegisterPasswordFragment(RegisterActivity instance,
      RegisterPasswordFragment mRegisterPasswordFragment) {
    instance.mRegisterPasswordFragment = mRegisterPasswordFragment;
  }
}
