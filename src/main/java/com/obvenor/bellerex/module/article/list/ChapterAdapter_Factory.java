/*
 * Supplies ChapterAdapter instances through a single shared factory, and every get() builds a new
 * adapter that takes no arguments.
 */
package com.obvenor.bellerex.module.article.list;

import dagger.internal.Factory;

public final class ChapterAdapter_Factory implements Factory<ChapterAdapter> {
  @Override
  public ChapterAdapter get() {
    return newInstance();
  }

  public static ChapterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChapterAdapter newInstance() {
    return new ChapterAdapter();
  }

  /**
   * Class initialization of this holder creates the shared factory only when create() first reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    private static final ChapterAdapter_Factory INSTANCE = new ChapterAdapter_Factory();

    private InstanceHolder() {}
  }
}
