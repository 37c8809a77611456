/*
 * Exposes InterestModule.provideCircleAdapter through Dagger's Factory interface, sharing one
 * factory object held in InstanceHolder. Each get call runs the module method again, so each call
 * creates a new adapter.
 */
package com.obvenor.bellerex.module.interest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterestModule_ProvideCircleAdapterFactory implements Factory<InterestCircleAdapter> {
  @Override
  public InterestCircleAdapter get() {
    return provideCircleAdapter();
  }

  public static InterestModule_ProvideCircleAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterestCircleAdapter provideCircleAdapter() {
    // A null from the module method fails here with this message instead of reaching the activity.
    return Preconditions.checkNotNull(InterestModule.provideCircleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final InterestModule_ProvideCircleAdapterFactory INSTANCE = new InterestModule_ProvideCircleAdapterFactory();
  }
}
