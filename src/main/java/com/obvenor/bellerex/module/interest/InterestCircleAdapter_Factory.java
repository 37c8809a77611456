/*
 * Supplies InterestCircleAdapter instances through its no-argument constructor, sharing one
 * factory object that InstanceHolder creates lazily; each get call returns a new adapter.
 */
package com.obvenor.bellerex.module.interest;

import dagger.internal.Factory;

public final class InterestCircleAdapter_Factory implements Factory<InterestCircleAdapter> {
  @Override
  public InterestCircleAdapter get() {
    return newInstance();
  }

  public static InterestCircleAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterestCircleAdapter newInstance() {
    return new InterestCircleAdapter();
  }

  private static final class InstanceHolder {
    private static final InterestCircleAdapter_Factory INSTANCE = new InterestCircleAdapter_Factory();
  }
}
