/*
 * Hands Dagger the album grid adapter. get and the static provideAlbumAdapter both call the
 * module's method and throw a NullPointerException if it returns null. create builds a new factory
 * on each call rather than sharing one instance.
 */
package com.obvenor.bellerex.module.library.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryListModule_ProvideAlbumAdapterFactory implements Factory<ObjectAdapter<Album>> {
  public LibraryListModule_ProvideAlbumAdapterFactory() {
  }

  @Override
  public ObjectAdapter<Album> get() {
    return provideAlbumAdapter();
  }

  public static LibraryListModule_ProvideAlbumAdapterFactory create() {
    return new LibraryListModule_ProvideAlbumAdapterFactory();
  }

  public static ObjectAdapter<Album> provideAlbumAdapter() {
    return Preconditions.checkNotNull(LibraryListModule.provideAlbumAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
