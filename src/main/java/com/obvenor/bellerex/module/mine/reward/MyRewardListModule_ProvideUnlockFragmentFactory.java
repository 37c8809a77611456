/*
 * Dagger factory for the fragment named "unlock". It needs no inputs, so get() just calls the
 * static provider, which builds a new fragment on every call and throws if the module returns
 * null.
 */
package com.obvenor.bellerex.module.mine.reward;

import com.obvenor.bellerex.module.mine.reward.article.MyRewardArticleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRewardListModule_ProvideUnlockFragmentFactory implements Factory<MyRewardArticleListFragment> {
  public MyRewardListModule_ProvideUnlockFragmentFactory() {
  }

  @Override
  public MyRewardArticleListFragment get() {
    return provideUnlockFragment();
  }

  public static MyRewardListModule_ProvideUnlockFragmentFactory create() {
    return new MyRewardListModule_ProvideUnlockFragmentFactory();
  }

  public static MyRewardArticleListFragment provideUnlockFragment() {
    return Preconditions.checkNotNull(MyRewardListModule.provideUnlockFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
