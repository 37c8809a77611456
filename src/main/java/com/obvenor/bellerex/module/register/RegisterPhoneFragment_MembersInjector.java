/*
 * Sets the injected members on an existing RegisterPhoneFragment. The one member it handles is
 * BaseFragment's DispatchingAndroidInjector, delegated to BaseFragment_MembersInjector. Unlike the
 * factory, it never creates the fragment, so it serves instances constructed elsewhere.
 */
package com.obvenor.bellerex.module.register;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterPhoneFragment_MembersInjector implements
    MembersInjector<RegisterPhoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RegisterPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RegisterPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RegisterPhoneFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RegisterPhoneFragment instance) {
    // Each call asks the provider again, so every injected fragment receives whatever the provider
    // returns at that time.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
