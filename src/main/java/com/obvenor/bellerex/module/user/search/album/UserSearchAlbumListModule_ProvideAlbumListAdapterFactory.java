/*
 * Hands out the adapter for the user's album search by calling
 * UserSearchAlbumListModule.provideAlbumListAdapter(), which creates a new
 * UserSearchAlbumListAdapter each time. It has no dependencies, so create() takes no arguments.
 */
package com.obvenor.bellerex.module.user.search.album;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSearchAlbumListModule_ProvideAlbumListAdapterFactory implements Factory<ObjectAdapter<Album>> {
  public UserSearchAlbumListModule_ProvideAlbumListAdapterFactory() {
  }

  @Override
  public ObjectAdapter<Album> get() {
    return provideAlbumListAdapter();
  }

  public static UserSearchAlbumListModule_ProvideAlbumListAdapterFactory create() {
    return new UserSearchAlbumListModule_ProvideAlbumListAdapterFactory();
  }

  public static ObjectAdapter<Album> provideAlbumListAdapter() {
    // The module always constructs a new adapter, so this null check passes.
    return Preconditions.checkNotNull(UserSearchAlbumListModule.provideAlbumListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
