/*
 * Produces the sort order for injection by taking the fragment from its provider and reading it
 * through CircleArticleListModule.provideOrder.
 */
package com.obvenor.bellerex.module.circle.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleArticleListModule_ProvideOrderFactory implements Factory<Integer> {
  private final Provider<CircleArticleListFragment> fragmentProvider;

  public CircleArticleListModule_ProvideOrderFactory(
      Provider<CircleArticleListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The int from the module is boxed to Integer to fit Factory<Integer>.
   */
  @Override
  public Integer get() {
    return provideOrder(fragmentProvider.get());
  }

  public static CircleArticleListModule_ProvideOrderFactory create(
      Provider<CircleArticleListFragment> fragmentProvider) {
    return new CircleArticleListModule_ProvideOrderFactory(fragmentProvider);
  }

  /**
   * No null check is needed here because the module returns a primitive int.
   */
  public static int provideOrder(CircleArticleListFragment fragment) {
    return CircleArticleListModule.provideOrder(fragment);
  }
}
