/*
 * Supplies the host fragment's child FragmentManager. Each get() asks the fragment provider again
 * and delegates to CircleCommonModule.provideChildFragmentManager.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCommonModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<CircleCommonFragment> fragmentProvider;

  public CircleCommonModule_ProvideChildFragmentManagerFactory(
      Provider<CircleCommonFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    return provideChildFragmentManager(fragmentProvider.get());
  }

  public static CircleCommonModule_ProvideChildFragmentManagerFactory create(
      Provider<CircleCommonFragment> fragmentProvider) {
    return new CircleCommonModule_ProvideChildFragmentManagerFactory(fragmentProvider);
  }

  public static FragmentManager provideChildFragmentManager(CircleCommonFragment fragment) {
    // The returned manager is the input to the pager adapter and to both page tag lookups. If the
    // module returned null, checkNotNull would throw a NullPointerException here, so any object
    // that depends on the manager would fail to be provided.
    return Preconditions.checkNotNull(CircleCommonModule.provideChildFragmentManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
