/*
 * Dagger factory that hands out the CircleCommonFragment from SquareModule's static provider
 * method, through one shared, lazily created factory instance.
 */
package com.obvenor.bellerex.module.square;

import com.obvenor.bellerex.module.circle.detail.common.CircleCommonFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareModule_ProvideCircleCommonFragmentFactory implements Factory<CircleCommonFragment> {
  @Override
  public CircleCommonFragment get() {
    return provideCircleCommonFragment();
  }

  public static SquareModule_ProvideCircleCommonFragmentFactory create() {
    // The holder class is loaded only on first use, which gives a lazy, thread-safe singleton
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static CircleCommonFragment provideCircleCommonFragment() {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // not later at the use site.
    return Preconditions.checkNotNull(SquareModule.provideCircleCommonFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SquareModule_ProvideCircleCommonFragmentFactory INSTANCE = new SquareModule_ProvideCircleCommonFragmentFactory();
  }
}
