/*
 * Dagger factory for the pager adapter. Each get() takes the activity from its provider and passes
 * it to the module's static method, then checks the result for null. The factory holds no instance
 * of its own, so each call builds a new adapter.
 */
package com.obvenor.bellerex.module.mine.reward;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRewardListModule_ProvideFragmentPagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final Provider<MyRewardListActivity> activityProvider;

  public MyRewardListModule_ProvideFragmentPagerAdapterFactory(Provider<MyRewardListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    return provideFragmentPagerAdapter(activityProvider.get());
  }

  public static MyRewardListModule_ProvideFragmentPagerAdapterFactory create(Provider<MyRewardListActivity> activityProvider) {
    return new MyRewardListModule_ProvideFragmentPagerAdapterFactory(activityProvider);
  }

  public static FragmentPagerAdapter provideFragmentPagerAdapter(MyRewardListActivity activity) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(MyRewardListModule.provideFragmentPagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
