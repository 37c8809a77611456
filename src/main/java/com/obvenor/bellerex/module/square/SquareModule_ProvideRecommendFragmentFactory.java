/*
 * Dagger factory for the RecommendFragment provided by SquareModule; create() shares one lazily
 * built instance, and get() delegates to the static method.
 */
package com.obvenor.bellerex.module.square;

import com.obvenor.bellerex.module.square.recommend.RecommendFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareModule_ProvideRecommendFragmentFactory implements Factory<RecommendFragment> {
  @Override
  public RecommendFragment get() {
    return provideRecommendFragment();
  }

  public static SquareModule_ProvideRecommendFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendFragment provideRecommendFragment() {
    // Each call asks the module again, so whether fragments are reused depends on SquareModule; a
    // null result throws immediately.
    return Preconditions.checkNotNull(SquareModule.provideRecommendFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SquareModule_ProvideRecommendFragmentFactory INSTANCE = new SquareModule_ProvideRecommendFragmentFactory();
  }
}
