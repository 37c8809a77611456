/*
 * Exposes SearchLogModule's adapter method as a factory. create() returns one shared instance, and
 * every get() calls through to the module.
 */
package com.obvenor.bellerex.module.search.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchLogModule_ProvideListAdapterFactory implements Factory<SearchLogAdapter> {
  @Override
  public SearchLogAdapter get() {
    return provideListAdapter();
  }

  public static SearchLogModule_ProvideListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchLogAdapter provideListAdapter() {
    // A null from the module method fails right here with a NullPointerException carrying this
    // message, instead of reaching the fragment.
    return Preconditions.checkNotNull(
        SearchLogModule.provideListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final SearchLogModule_ProvideListAdapterFactory INSTANCE = new SearchLogModule_ProvideListAdapterFactory();

    private InstanceHolder() {}
  }
}
