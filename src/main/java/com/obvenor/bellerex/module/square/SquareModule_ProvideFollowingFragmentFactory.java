/*
 * Dagger factory for the FollowingFragment provided by SquareModule; create() shares one lazily
 * built instance, and get() delegates to the static method.
 */
package com.obvenor.bellerex.module.square;

import com.obvenor.bellerex.module.square.following.FollowingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareModule_ProvideFollowingFragmentFactory implements Factory<FollowingFragment> {
  @Override
  public FollowingFragment get() {
    return provideFollowingFragment();
  }

  public static SquareModule_ProvideFollowingFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowingFragment provideFollowingFragment() {
    // Each call asks the module again, so whether fragments are reused depends on SquareModule; a
    // null result throws immediately.
    return Preconditions.checkNotNull(SquareModule.provideFollowingFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SquareModule_ProvideFollowingFragmentFactory INSTANCE = new SquareModule_ProvideFollowingFragmentFactory();
  }
}
