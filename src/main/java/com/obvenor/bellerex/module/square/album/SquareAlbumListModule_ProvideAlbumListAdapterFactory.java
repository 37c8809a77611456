package com.obvenor.bellerex.module.square.album;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SquareAlbumListModule_ProvideAlbumListAdapterFactory implements Factory<ObjectAdapter<Album>> {
  @Override
  public ObjectAdapter<Album> get() {
    return provideAlbumListAdapter();
  }

  public static SquareAlbumListModule_ProvideAlbumListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Album> provideAlbumListAdapter() {
    return Preconditions.checkNotNull(SquareAlbumListModule.provideAlbumListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SquareAlbumListModule_ProvideAlbumListAdapterFactory INSTANCE = new SquareAlbumListModule_ProvideAlbumListAdapterFactory();
  }
}
