/*
 * Dagger factory for the album adapter. With no inputs, get() just calls the static method, which
 * builds a new adapter each time and throws if the module returns null. Callers see only the
 * ObjectAdapter<Album> interface.
 */
package com.obvenor.bellerex.module.morelist.album;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreAlbumListModule_ProvideAlbumAdapterFactory implements Factory<ObjectAdapter<Album>> {
  public MoreAlbumListModule_ProvideAlbumAdapterFactory() {
  }

  @Override
  public ObjectAdapter<Album> get() {
    return provideAlbumAdapter();
  }

  public static MoreAlbumListModule_ProvideAlbumAdapterFactory create() {
    return new MoreAlbumListModule_ProvideAlbumAdapterFactory();
  }

  public static ObjectAdapter<Album> provideAlbumAdapter() {
    return Preconditions.checkNotNull(MoreAlbumListModule.provideAlbumAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
