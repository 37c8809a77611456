/*
 * Supplies the "likes" history fragment through the Factory interface. get() and the static
 * provideLikesFragment both call MyHistoryListModule.provideLikesFragment and reject a null result
 * with a NullPointerException.
 */
package com.obvenor.bellerex.module.mine.history;

import com.obvenor.bellerex.module.mine.history.article.MyHistoryArticleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHistoryListModule_ProvideLikesFragmentFactory implements Factory<MyHistoryArticleListFragment> {
  public MyHistoryListModule_ProvideLikesFragmentFactory() {
  }

  @Override
  public MyHistoryArticleListFragment get() {
    return provideLikesFragment();
  }

  public static MyHistoryListModule_ProvideLikesFragmentFactory create() {
    return new MyHistoryListModule_ProvideLikesFragmentFactory();
  }

  public static MyHistoryArticleListFragment provideLikesFragment() {
    // The module method calls newInstance(1) each time, so each call returns a new fragment with
    // type 1.
    return Preconditions.checkNotNull(MyHistoryListModule.provideLikesFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
