/*
 * Supplies the history list type through the Factory interface, reading it from a fragment that
 * its Provider supplies. get() boxes the int from the static provideType into an Integer.
 */
package com.obvenor.bellerex.module.mine.history.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyHistoryArticleListModule_ProvideTypeFactory implements Factory<Integer> {
  private final Provider<MyHistoryArticleListFragment> fragmentProvider;

  public MyHistoryArticleListModule_ProvideTypeFactory(Provider<MyHistoryArticleListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideType(fragmentProvider.get());
  }

  public static MyHistoryArticleListModule_ProvideTypeFactory create(Provider<MyHistoryArticleListFragment> fragmentProvider) {
    return new MyHistoryArticleListModule_ProvideTypeFactory(fragmentProvider);
  }

  public static int provideType(MyHistoryArticleListFragment fragment) {
    // The int is boxed for the null check and then unboxed, so the check can never fail. A missing
    // type has already become 0 in the module.
    return Preconditions.checkNotNull(MyHistoryArticleListModule.provideType(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
