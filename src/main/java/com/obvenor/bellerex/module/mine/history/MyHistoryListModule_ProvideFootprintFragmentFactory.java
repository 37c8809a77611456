/*
 * Supplies the "footprint" history fragment through the Factory interface. get() and the static
 * provideFootprintFragment both call MyHistoryListModule.provideFootprintFragment and reject a
 * null result with a NullPointerException.
 */
package com.obvenor.bellerex.module.mine.history;

import com.obvenor.bellerex.module.mine.history.article.MyHistoryArticleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHistoryListModule_ProvideFootprintFragmentFactory implements Factory<MyHistoryArticleListFragment> {
  public MyHistoryListModule_ProvideFootprintFragmentFactory() {
  }

  @Override
  public MyHistoryArticleListFragment get() {
    return provideFootprintFragment();
  }

  public static MyHistoryListModule_ProvideFootprintFragmentFactory create() {
    return new MyHistoryListModule_ProvideFootprintFragmentFactory();
  }

  public static MyHistoryArticleListFragment provideFootprintFragment() {
    // The module method calls newInstance(0) each time, so each call returns a new fragment with
    // type 0.
    return Preconditions.checkNotNull(MyHistoryListModule.provideFootprintFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
