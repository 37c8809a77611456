/*
 * Supplies the history pager adapter through the Factory interface, reading the activity from its
 * Provider. get() and the static provideFragmentPagerAdapter both delegate to
 * MyHistoryListModule.provideFragmentPagerAdapter.
 */
package com.obvenor.bellerex.module.mine.history;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyHistoryListModule_ProvideFragmentPagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final Provider<MyHistoryListActivity> activityProvider;

  public MyHistoryListModule_ProvideFragmentPagerAdapterFactory(Provider<MyHistoryListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    // The activity is fetched on each get(), and the module builds the adapter on that activity's
    // support fragment manager.
    return provideFragmentPagerAdapter(activityProvider.get());
  }

  public static MyHistoryListModule_ProvideFragmentPagerAdapterFactory create(Provider<MyHistoryListActivity> activityProvider) {
    return new MyHistoryListModule_ProvideFragmentPagerAdapterFactory(activityProvider);
  }

  public static FragmentPagerAdapter provideFragmentPagerAdapter(MyHistoryListActivity activity) {
    // The module method always uses new, so this null check passes.
    return Preconditions.checkNotNull(MyHistoryListModule.provideFragmentPagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
