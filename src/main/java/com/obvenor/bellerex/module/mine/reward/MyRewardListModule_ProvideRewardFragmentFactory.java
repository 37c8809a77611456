/*
 * Dagger factory for the fragment named "reward". It needs no inputs, so get() just calls the
 * static provider, which builds a new fragment on every call and throws if the module returns
 * null.
 */
package com.obvenor.bellerex.module.mine.reward;

import com.obvenor.bellerex.module.mine.reward.article.MyRewardArticleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRewardListModule_ProvideRewardFragmentFactory implements Factory<MyRewardArticleListFragment> {
  public MyRewardListModule_ProvideRewardFragmentFactory() {
  }

  @Override
  public MyRewardArticleListFragment get() {
    return provideRewardFragment();
  }

  public static MyRewardListModule_ProvideRewardFragmentFactory create() {
    return new MyRewardListModule_ProvideRewardFragmentFactory();
  }

  public static MyRewardArticleListFragment provideRewardFragment() {
    return Preconditions.checkNotNull(MyRewardListModule.provideRewardFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
