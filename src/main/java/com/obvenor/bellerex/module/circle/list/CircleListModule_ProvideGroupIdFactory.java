/*
 * Produces the group id string by taking the fragment from its provider and reading its arguments
 * through CircleListModule. The static provideGroupId checks the result for null and throws with a
 * message instead of passing null on. The module's empty-string fallback keeps that check from
 * tripping when arguments are missing.
 */
package com.obvenor.bellerex.module.circle.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleListModule_ProvideGroupIdFactory implements Factory<String> {
  private final Provider<CircleListFragment> fragmentProvider;

  public CircleListModule_ProvideGroupIdFactory(Provider<CircleListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideGroupId(fragmentProvider.get());
  }

  public static CircleListModule_ProvideGroupIdFactory create(
      Provider<CircleListFragment> fragmentProvider) {
    return new CircleListModule_ProvideGroupIdFactory(fragmentProvider);
  }

  public static String provideGroupId(CircleListFragment fragment) {
    return Preconditions.checkNotNull(
        CircleListModule.provideGroupId(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
