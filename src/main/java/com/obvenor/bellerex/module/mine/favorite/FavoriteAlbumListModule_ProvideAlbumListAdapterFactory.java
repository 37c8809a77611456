/*
 * Provides the module's album adapter; the factory holds no state, so create always returns one
 * shared instance, while each get builds a new adapter.
 */
package com.obvenor.bellerex.module.mine.favorite;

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
   * A null from the module method makes checkNotNull throw a NullPointerException here instead of
   * injecting null.
   */
  public static ObjectAdapter<Album> provideAlbumListAdapter() {
    return Preconditions.checkNotNull(FavoriteAlbumListModule.provideAlbumListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays building the single instance until create first touches it, and JVM
   * class initialization ensures it is built only once even across threads.
   */
  private static final class InstanceHolder {
    private static final FavoriteAlbumListModule_ProvideAlbumListAdapterFactory INSTANCE = new FavoriteAlbumListModule_ProvideAlbumListAdapterFactory();
  }
}
