/*
 * Yields an Album adapter by calling FavoriteAlbumListModule.provideAlbumListAdapter on every
 * get(). The factory takes no inputs, so create() hands out a single shared instance kept in a
 * nested holder class, which the JVM initialises lazily and thread-safely on first access.
 */
package com.obvenor.bellerex.module.mine.favorite.album;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteAlbumListModule_ProvideAlbumListAdapterFactory implements Factory<ObjectAdapter<Album>> {
  @Override
  public ObjectAdapter<Album> get() {
    return provideAlbumListAdapter();
  }

  public static FavoriteAlbumListModule_ProvideAlbumListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link FavoriteAlbumListModule#provideAlbumListAdapter()}.
   */
  public static ObjectAdapter<Album> provideAlbumListAdapter() {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(FavoriteAlbumListModule.provideAlbumListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final FavoriteAlbumListModule_ProvideAlbumListAdapterFactory INSTANCE = new FavoriteAlbumListModule_ProvideAlbumListAdapterFactory();

    private InstanceHolder() {}
  }
}
