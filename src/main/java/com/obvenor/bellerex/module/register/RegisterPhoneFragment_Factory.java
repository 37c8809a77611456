/*
 * Creates RegisterPhoneFragment instances for injection. Every get() builds a new fragment and
 * then sets BaseFragment's DispatchingAndroidInjector field from the stored provider before
 * returning it. create only wraps the provider. newInstance constructs a bare fragment with no
 * members injected.
 */
package com.obvenor.bellerex.module.register;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPhoneFragment_Factory implements Factory<RegisterPhoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RegisterPhoneFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public RegisterPhoneFragment get() {
    RegisterPhoneFragment instance = newInstance();
    // This runs after construction; returning the result of newInstance directly would leave the
    // injector field unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static RegisterPhoneFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RegisterPhoneFragment_Factory(androidInjectorProvider);
  }

  public static RegisterPhoneFragment newInstance() {
    return new RegisterPhoneFragment();
  }
}
