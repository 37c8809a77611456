/*
 * Sets the single injectable field of an already created CommunityFragment, the Android injector
 * inherited from BaseFragment, by delegating to BaseFragment_MembersInjector. It does the same
 * injection as CommunityFragment_Factory.get() but works on an instance built elsewhere.
 */
package com.obvenor.bellerex.module.community;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CommunityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CommunityFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // The provider is read again on every injectMembers call.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
