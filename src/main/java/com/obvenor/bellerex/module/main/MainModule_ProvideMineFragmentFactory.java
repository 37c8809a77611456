/*
 * Supplies MineFragment for injection through MainModule.provideMineFragment. create returns the
 * single factory stored in InstanceHolder, since the factory holds no state.
 */
package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.module.mine.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMineFragmentFactory implements Factory<MineFragment> {
  @Override
  public MineFragment get() {
    return provideMineFragment();
  }

  public static MainModule_ProvideMineFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineFragment provideMineFragment() {
    return Preconditions.checkNotNull(MainModule.provideMineFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is loaded only on the first create call, so the shared instance is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideMineFragmentFactory INSTANCE = new MainModule_ProvideMineFragmentFactory();
  }
}
