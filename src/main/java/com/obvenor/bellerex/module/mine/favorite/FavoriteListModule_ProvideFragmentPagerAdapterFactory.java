package com.obvenor.bellerex.module.mine.favorite;

import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteListModule_ProvideFragmentPagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final Provider<FavoriteListActivity> activityProvider;

  public FavoriteListModule_ProvideFragmentPagerAdapterFactory(
      Provider<FavoriteListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    // Each call pulls a fresh activity from the provider and runs the module method again. This
    // factory caches nothing.
    return provideFragmentPagerAdapter(activityProvider.get());
  }

  public static FavoriteListModule_ProvideFragmentPagerAdapterFactory create(
      Provider<FavoriteListActivity> activityProvider) {
    return new FavoriteListModule_ProvideFragmentPagerAdapterFactory(activityProvider);
  }

  /**
   * Proxies {@link FavoriteListModule#provideFragmentPagerAdapter(FavoriteListActivity)}.
   */
  public static FragmentPagerAdapter provideFragmentPagerAdapter(FavoriteListActivity activity) {
    // A null from the module method throws NullPointerException here, so it never reaches the
    // injection site.
    return Preconditions.checkNotNull(FavoriteListModule.provideFragmentPagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
