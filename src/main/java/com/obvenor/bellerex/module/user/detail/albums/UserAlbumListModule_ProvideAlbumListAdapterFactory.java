package com.obvenor.bellerex.module.user.detail.albums;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the album list adapter. Unless a patch answers, create() returns the one
 * shared factory instance.
 */
public final class UserAlbumListModule_ProvideAlbumListAdapterFactory
    implements Factory<ObjectAdapter<Album>> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public ObjectAdapter<Album> get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
        changeQuickRedirect, false, 6442, new Class[0], ObjectAdapter.class);
    if (result.isSupported) {
      return (ObjectAdapter<Album>) result.result;
    }

    // The factory is shared, but each call still builds a fresh adapter through the module.
    return provideAlbumListAdapter();
  }

  public static UserAlbumListModule_ProvideAlbumListAdapterFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6443, new Class[0],
        UserAlbumListModule_ProvideAlbumListAdapterFactory.class);
    if (result.isSupported) {
      return (UserAlbumListModule_ProvideAlbumListAdapterFactory) result.result;
    }

    return InstanceHolder.INSTANCE;
  }

  public static ObjectAdapter<Album> provideAlbumListAdapter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null,
        changeQuickRedirect, true, 6444, new Class[0], ObjectAdapter.class);
    if (result.isSupported) {
      return (ObjectAdapter<Album>) result.result;
    }

    // A null from the module method fails here with NullPointerException instead of reaching the
    // fragment.
    return Preconditions.checkNotNull(
        UserAlbumListModule.provideAlbumListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: INSTANCE is created on first access to InstanceHolder, which happens when
   * create() first reaches it.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final UserAlbumListModule_ProvideAlbumListAdapterFactory INSTANCE =
        new UserAlbumListModule_ProvideAlbumListAdapterFactory();

    private InstanceHolder() {}
  }
}
