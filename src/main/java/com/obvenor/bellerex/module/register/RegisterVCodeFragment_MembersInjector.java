/*
 * Injects only the base-class androidInjector into a RegisterVCodeFragment that already exists;
 * ApiService arrives solely through the constructor, so nothing here sets it.
 */
package com.obvenor.bellerex.module.register;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterVCodeFragment_MembersInjector implements MembersInjector<RegisterVCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RegisterVCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RegisterVCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RegisterVCodeFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RegisterVCodeFragment instance) {
    // A fresh value is taken from the provider on each call rather than cached in this injector.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
