package com.obvenor.bellerex.module.search.home.album;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularAlbumGridModule_ProvideAlbumGridAdapterFactory implements Factory<ObjectAdapter<Album>> {
  @Override
  public ObjectAdapter<Album> get() {
    return provideAlbumGridAdapter();
  }

  public static PopularAlbumGridModule_ProvideAlbumGridAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Album> provideAlbumGridAdapter() {
    return Preconditions.checkNotNull(
        PopularAlbumGridModule.provideAlbumGridAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final PopularAlbumGridModule_ProvideAlbumGridAdapterFactory INSTANCE = new PopularAlbumGridModule_ProvideAlbumGridAdapterFactory();

    private InstanceHolder() {}
  }
}
