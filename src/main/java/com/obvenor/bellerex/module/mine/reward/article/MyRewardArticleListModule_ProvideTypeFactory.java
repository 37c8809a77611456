/*
 * Dagger factory for the list type. It reads the type from whichever fragment its provider returns
 * at the moment get() runs.
 */
package com.obvenor.bellerex.module.mine.reward.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRewardArticleListModule_ProvideTypeFactory implements Factory<Integer> {
  private final Provider<MyRewardArticleListFragment> fragmentProvider;

  public MyRewardArticleListModule_ProvideTypeFactory(Provider<MyRewardArticleListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The int from provideType is boxed to Integer here to satisfy Factory<Integer>. The
    // presenter's factory unboxes it again when it calls the constructor.
    return provideType(fragmentProvider.get());
  }

  public static MyRewardArticleListModule_ProvideTypeFactory create(Provider<MyRewardArticleListFragment> fragmentProvider) {
    return new MyRewardArticleListModule_ProvideTypeFactory(fragmentProvider);
  }

  public static int provideType(MyRewardArticleListFragment fragment) {
    return Preconditions.checkNotNull(MyRewardArticleListModule.provideType(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
