/*
 * Dagger factory for the album list adapter. It needs no inputs, so create hands out one shared
 * factory from InstanceHolder. Each get() still asks SearchAlbumListModule for a new
 * SearchAlbumListAdapter and rejects null. Every method is fronted by a PatchProxy check that
 * returns the patch's value when it reports isSupported.
 */
package com.obvenor.bellerex.module.search.result.albums;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAlbumListModule_ProvideAlbumListAdapterFactory implements Factory<ObjectAdapter<Album>> {
    public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public ObjectAdapter<Album> get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5536, new Class[0], ObjectAdapter.class);
      if (result.isSupported) {
          return (ObjectAdapter) result.result;
      } else {
          return provideAlbumListAdapter();
      }
  }

  public static SearchAlbumListModule_ProvideAlbumListAdapterFactory create() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5537, new Class[0], SearchAlbumListModule_ProvideAlbumListAdapterFactory.class);
      if (result.isSupported) {
          return (SearchAlbumListModule_ProvideAlbumListAdapterFactory) result.result;
      } else {
          // One factory can be reused because it has no instance fields.
          return InstanceHolder.INSTANCE;
      }
  }

  public static ObjectAdapter<Album> provideAlbumListAdapter() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5538, new Class[0], ObjectAdapter.class);
      if (result.isSupported) {
          return (ObjectAdapter) result.result;
      } else {
          // Throws a NullPointerException with this message if the module returns null.
          return Preconditions.checkNotNull(
                  SearchAlbumListModule.provideAlbumListAdapter(),
                  "Cannot return null from a non-@Nullable @Provides method");
      }
  }

  /**
   * Holder class: the JVM initializes it, and so builds INSTANCE, once and only when create first
   * reads INSTANCE.
   */
  public static final class InstanceHolder {
      public static ChangeQuickRedirect changeQuickRedirect;

    private static final SearchAlbumListModule_ProvideAlbumListAdapterFactory INSTANCE =
        new SearchAlbumListModule_ProvideAlbumListAdapterFactory();

    /**
     * Private so the holder is never instantiated; it only carries INSTANCE.
     */
    private InstanceHolder() {}
  }
}
