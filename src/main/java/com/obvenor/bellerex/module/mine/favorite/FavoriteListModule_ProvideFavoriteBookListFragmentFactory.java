package com.obvenor.bellerex.module.mine.favorite;

import com.obvenor.bellerex.module.mine.favorite.book.MyFavoriteBookListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteListModule_ProvideFavoriteBookListFragmentFactory implements Factory<MyFavoriteBookListFragment> {
  public FavoriteListModule_ProvideFavoriteBookListFragmentFactory() {

  }
  @Override
  public MyFavoriteBookListFragment get() {
    return provideFavoriteBookListFragment();
  }
  /**
   * The factory holds no state, so the single lazily created InstanceHolder instance is returned
   * every time.
   */
  public static FavoriteListModule_ProvideFavoriteBookListFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }
  public static MyFavoriteBookListFragment provideFavoriteBookListFragment() {
    // Each call creates a new fragment. A null result from the module fails at once with a
    // NullPointerException.
    return Preconditions.checkNotNull(FavoriteListModule.provideFavoriteBookListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static final class InstanceHolder {
    private static final FavoriteListModule_ProvideFavoriteBookListFragmentFactory INSTANCE = new FavoriteListModule_ProvideFavoriteBookListFragmentFactory();

    private InstanceHolder() {}
  }
}
