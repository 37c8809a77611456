/*
 * Builds RegisterPasswordFragment instances for injection. Each get() constructs a fresh fragment
 * and then sets the DispatchingAndroidInjector field declared on BaseFragment from the provider,
 * so the returned fragment already has that member filled. create wraps a provider. newInstance
 * only constructs the fragment and injects nothing.
 */
package com.obvenor.bellerex.module.register;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPasswordFragment_Factory implements Factory<RegisterPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RegisterPasswordFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public RegisterPasswordFragment get() {
    RegisterPasswordFragment instance = newInstance();
    // Member injection runs after construction; a fragment taken from newInstance alone leaves
    // this field unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static RegisterPasswordFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RegisterPasswordFragment_Factory(androidInjectorProvider);
  }

  public static RegisterPasswordFragment newInstance() {
    return new RegisterPasswordFragment();
  }
}
