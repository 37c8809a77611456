/*
 * Creates RegisterVCodeFragment by passing ApiService to its constructor, then fills the base
 * class's androidInjector member, so a fragment returned by get is fully injected. create only
 * stores the providers, and newInstance only constructs the fragment, leaving that member unset.
 */
package com.obvenor.bellerex.module.register;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterVCodeFragment_Factory implements Factory<RegisterVCodeFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RegisterVCodeFragment_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public RegisterVCodeFragment get() {
    // Construction has to come first, because member injection needs an existing instance to write
    // into.
    RegisterVCodeFragment instance = newInstance(apiServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static RegisterVCodeFragment_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RegisterVCodeFragment_Factory(apiServiceProvider, androidInjectorProvider);
  }

  public static RegisterVCodeFragment newInstance(ApiService apiService) {
    return new RegisterVCodeFragment(apiService);
  }
}
