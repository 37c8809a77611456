/*
 * Supplies CircleListAdapter instances through CircleListModule and null-checks the result. The
 * factory holds no state, so create returns one shared instance kept in a nested holder class that
 * loads on first use. Each get still builds a new adapter.
 */
package com.obvenor.bellerex.module.circle.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleListModule_ProvideCircleListAdapterFactory
    implements Factory<CircleListAdapter> {
  @Override
  public CircleListAdapter get() {
    return provideCircleListAdapter();
  }

  public static CircleListModule_ProvideCircleListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CircleListAdapter provideCircleListAdapter() {
    return Preconditions.checkNotNull(
        CircleListModule.provideCircleListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CircleListModule_ProvideCircleListAdapterFactory INSTANCE = new CircleListModule_ProvideCircleListAdapterFactory();
  }
}
