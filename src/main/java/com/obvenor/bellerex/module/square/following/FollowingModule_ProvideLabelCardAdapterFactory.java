/*
 * Dagger factory for the LabelCardAdapter provided by FollowingModule; one shared, lazily built
 * instance serves create(), and a null module result throws.
 */
package com.obvenor.bellerex.module.square.following;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowingModule_ProvideLabelCardAdapterFactory implements Factory<LabelCardAdapter> {
  @Override
  public LabelCardAdapter get() {
    return provideLabelCardAdapter();
  }

  public static FollowingModule_ProvideLabelCardAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LabelCardAdapter provideLabelCardAdapter() {
    return Preconditions.checkNotNull(FollowingModule.provideLabelCardAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FollowingModule_ProvideLabelCardAdapterFactory INSTANCE = new FollowingModule_ProvideLabelCardAdapterFactory();
  }
}
