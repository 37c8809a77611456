/*
 * Dagger factory that hands out FavoriteAlbumListFragment instances by delegating to the module's
 * static provider. Being stateless, it is one shared instance kept in InstanceHolder.
 */
package com.obvenor.bellerex.module.mine.favorite;

import com.obvenor.bellerex.module.mine.favorite.album.FavoriteAlbumListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteListModule_ProvideFavoriteAlbumListFragmentFactory implements Factory<FavoriteAlbumListFragment> {
  public FavoriteListModule_ProvideFavoriteAlbumListFragmentFactory() {

  }
  @Override
  public FavoriteAlbumListFragment get() {
    return provideFavoriteAlbumListFragment();
  }
  public static FavoriteListModule_ProvideFavoriteAlbumListFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }
  public static FavoriteAlbumListFragment provideFavoriteAlbumListFragment() {
    // Every call creates a new fragment through the module; the check throws if the module returns
    // null, because the method is not declared @Nullable.
    return Preconditions.checkNotNull(FavoriteListModule.provideFavoriteAlbumListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static final class InstanceHolder {
    /**
     * Created lazily, on the first create() call that touches this holder class.
     */
    private static final FavoriteListModule_ProvideFavoriteAlbumListFragmentFactory INSTANCE = new FavoriteListModule_ProvideFavoriteAlbumListFragmentFactory();

    private InstanceHolder() {}
  }
}
