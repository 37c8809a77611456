/*
 * Fills in the injected members of a RegisterPasswordFragment that already exists. The only member
 * it sets is the DispatchingAndroidInjector declared on BaseFragment, through
 * BaseFragment_MembersInjector. Unlike the factory, it never constructs the fragment, so it serves
 * instances created elsewhere.
 */
package com.obvenor.bellerex.module.register;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterPasswordFragment_MembersInjector implements
    MembersInjector<RegisterPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RegisterPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RegisterPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RegisterPasswordFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RegisterPasswordFragment instance) {
    // The provider is queried on every call, so each fragment receives whatever instance the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
