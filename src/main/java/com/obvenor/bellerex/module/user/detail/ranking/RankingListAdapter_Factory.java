/*
 * Supplies RankingListAdapter instances for injection: create() returns one shared, stateless
 * factory held in a nested class, while get() and newInstance() build a new adapter on every call.
 */
package com.obvenor.bellerex.module.user.detail.ranking;

import dagger.internal.Factory;

public final class RankingListAdapter_Factory implements Factory<RankingListAdapter> {
  @Override
  public RankingListAdapter get() {
    return newInstance();
  }

  public static RankingListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RankingListAdapter newInstance() {
    return new RankingListAdapter();
  }

  public static final class InstanceHolder {
    private static final RankingListAdapter_Factory INSTANCE = new RankingListAdapter_Factory();

    private InstanceHolder() {}
  }
}
