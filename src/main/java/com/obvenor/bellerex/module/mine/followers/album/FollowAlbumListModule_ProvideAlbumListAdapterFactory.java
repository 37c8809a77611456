package com.obvenor.bellerex.module.mine.followers.album;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowAlbumListModule_ProvideAlbumListAdapterFactory implements Factory<ObjectAdapter<Album>> {
  public FollowAlbumListModule_ProvideAlbumListAdapterFactory() {
  }

  @Override
  public ObjectAdapter<Album> get() {
    return provideAlbumListAdapter();
  }

  public static FollowAlbumListModule_ProvideAlbumListAdapterFactory create() {
    return new FollowAlbumListModule_ProvideAlbumListAdapterFactory();
  }

  public static ObjectAdapter<Album> provideAlbumListAdapter() {
    return Preconditions.checkNotNull(FollowAlbumListModule.provideAlbumListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
