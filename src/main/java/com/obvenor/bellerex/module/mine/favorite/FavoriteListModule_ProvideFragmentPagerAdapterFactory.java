/*
 * Supplies a FragmentPagerAdapter by taking the current MyFavoriteListActivity from its provider
 * and passing it to FavoriteListModule.provideFragmentPagerAdapter. create() wraps a provider in a
 * new factory, and the static proxy lets callers reach the module method directly, checked for
 * null.
 */
package com.obvenor.bellerex.module.mine.favorite;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteListModule_ProvideFragmentPagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final Provider<MyFavoriteListActivity> activityProvider;

  public FavoriteListModule_ProvideFragmentPagerAdapterFactory(
      Provider<MyFavoriteListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    // No adapter is cached here, so each get() looks up the activity again and makes a new call
    // into the module.
    return provideFragmentPagerAdapter(activityProvider.get());
  }

  public static FavoriteListModule_ProvideFragmentPagerAdapterFactory create(
      Provider<MyFavoriteListActivity> activityProvider) {
    return new FavoriteListModule_ProvideFragmentPagerAdapterFactory(activityProvider);
  }

  /**
   * Proxies {@link FavoriteListModule#provideFragmentPagerAdapter(MyFavoriteListActivity)}.
   */
  public static FragmentPagerAdapter provideFragmentPagerAdapter(MyFavoriteListActivity activity) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of letting null be injected.
    return Preconditions.checkNotNull(FavoriteListModule.provideFragmentPagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
