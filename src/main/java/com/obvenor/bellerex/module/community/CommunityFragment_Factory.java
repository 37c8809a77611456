/*
 * Builds CommunityFragment instances through its @Inject constructor, then sets the Android
 * injector declared on BaseFragment. get() creates the fragment first and injects it second, so
 * the field is set before the instance is returned. Calling newInstance() alone skips that
 * injection.
 */
package com.obvenor.bellerex.module.community;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityFragment_Factory implements Factory<CommunityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CommunityFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public CommunityFragment get() {
    CommunityFragment instance = newInstance();
    // Without this step the fragment's base-class Android injector would stay unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static CommunityFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CommunityFragment_Factory(androidInjectorProvider);
  }

  public static CommunityFragment newInstance() {
    return new CommunityFragment();
  }
}
