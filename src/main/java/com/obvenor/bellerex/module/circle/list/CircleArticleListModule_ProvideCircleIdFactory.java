/*
 * Produces the circle id string for injection. It takes the fragment from its provider and runs
 * CircleArticleListModule.provideCircleId on it. The static helper wraps that call in a non-null
 * check, so a null result fails at once instead of reaching the presenter.
 */
package com.obvenor.bellerex.module.circle.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleArticleListModule_ProvideCircleIdFactory implements Factory<String> {
  private final Provider<CircleArticleListFragment> fragmentProvider;

  public CircleArticleListModule_ProvideCircleIdFactory(
      Provider<CircleArticleListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideCircleId(fragmentProvider.get());
  }

  public static CircleArticleListModule_ProvideCircleIdFactory create(
      Provider<CircleArticleListFragment> fragmentProvider) {
    return new CircleArticleListModule_ProvideCircleIdFactory(fragmentProvider);
  }

  /**
   * Usable without a factory instance; checkNotNull throws NullPointerException with the message
   * below if the module returns null.
   */
  public static String provideCircleId(CircleArticleListFragment fragment) {
    return Preconditions.checkNotNull(
        CircleArticleListModule.provideCircleId(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
