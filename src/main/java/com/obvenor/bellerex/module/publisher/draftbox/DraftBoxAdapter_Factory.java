/*
 * Creates DraftBoxAdapter instances for injection: create always returns one shared factory, held
 * in a nested class that the JVM initializes on first use, while get builds a new adapter on each
 * call.
 */
package com.obvenor.bellerex.module.publisher.draftbox;

import dagger.internal.Factory;

public final class DraftBoxAdapter_Factory implements Factory<DraftBoxAdapter> {
  @Override
  public DraftBoxAdapter get() {
    return newInstance();
  }

  public static DraftBoxAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftBoxAdapter newInstance() {
    return new DraftBoxAdapter();
  }

  private static final class InstanceHolder {
    private static final DraftBoxAdapter_Factory INSTANCE = new DraftBoxAdapter_Factory();
  }
}
