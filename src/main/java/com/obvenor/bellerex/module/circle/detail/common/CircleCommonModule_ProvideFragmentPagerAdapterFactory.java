/*
 * Supplies a FragmentPagerAdapter. It takes a FragmentManager from its provider and delegates to
 * CircleCommonModule.provideFragmentPagerAdapter, which wraps that manager in a new adapter.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCommonModule_ProvideFragmentPagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public CircleCommonModule_ProvideFragmentPagerAdapterFactory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    // The manager is requested again on each call. The module binds it to the host's child
    // manager, which is the same manager the page providers search by tag.
    return provideFragmentPagerAdapter(fragmentManagerProvider.get());
  }

  public static CircleCommonModule_ProvideFragmentPagerAdapterFactory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new CircleCommonModule_ProvideFragmentPagerAdapterFactory(fragmentManagerProvider);
  }

  public static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager fm) {
    // The module always returns a fresh adapter, so this null check only guards the contract of
    // the non-@Nullable provider. A null would surface as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(CircleCommonModule.provideFragmentPagerAdapter(fm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
