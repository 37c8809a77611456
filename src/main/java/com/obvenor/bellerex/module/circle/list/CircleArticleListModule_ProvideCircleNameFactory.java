/*
 * Produces the circle name string for injection. It takes the fragment from its provider and runs
 * CircleArticleListModule.provideCircleName on it. The static helper adds a non-null check, so a
 * null name throws here rather than being passed on to the presenter.
 */
package com.obvenor.bellerex.module.circle.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleArticleListModule_ProvideCircleNameFactory implements Factory<String> {
  private final Provider<CircleArticleListFragment> fragmentProvider;

  public CircleArticleListModule_ProvideCircleNameFactory(
      Provider<CircleArticleListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideCircleName(fragmentProvider.get());
  }

  public static CircleArticleListModule_ProvideCircleNameFactory create(
      Provider<CircleArticleListFragment> fragmentProvider) {
    return new CircleArticleListModule_ProvideCircleNameFactory(fragmentProvider);
  }

  /**
   * The module's empty-string fallback means a fragment without arguments passes this check.
   */
  public static String provideCircleName(CircleArticleListFragment fragment) {
    return Preconditions.checkNotNull(
        CircleArticleListModule.provideCircleName(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
