/*
 * Supplies SearchPopularGroupAdapter instances. create() hands back one shared factory kept in a
 * lazily loaded holder class, while get() and newInstance() build a fresh adapter on every call,
 * so no two calls return the same adapter.
 */
package com.obvenor.bellerex.module.search.home;

import dagger.internal.Factory;

public final class SearchPopularGroupAdapter_Factory implements Factory<SearchPopularGroupAdapter> {
  @Override
  public SearchPopularGroupAdapter get() {
    return newInstance();
  }

  public static SearchPopularGroupAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchPopularGroupAdapter newInstance() {
    return new SearchPopularGroupAdapter();
  }

  public static final class InstanceHolder {
    private static final SearchPopularGroupAdapter_Factory INSTANCE = new SearchPopularGroupAdapter_Factory();

    private InstanceHolder() {}
  }
}
