/*
 * Supplies ObjectAdapter<Album> values to injection by delegating to
 * UserAlbumListModule.provideAlbumListAdapter. get() resolves Preferences from the stored provider
 * and passes it to the static provideAlbumListAdapter(), which calls the module and rejects a null
 * result. get(), create() and the static method first offer the call to PatchProxy, and a
 * supported patch's result replaces the normal path.
 */
package com.obvenor.bellerex.module.user.detail.albums;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Album;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the album list adapter, which reads the account from Preferences. Unless a patch
 * answers, create() returns a new factory over the given provider.
 */
public final class UserAlbumListModule_ProvideAlbumListAdapterFactory
    implements Factory<ObjectAdapter<Album>> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Resolved anew on every get(); this factory caches nothing.
   */
  private final Provider<Preferences> preferencesProvider;

  public UserAlbumListModule_ProvideAlbumListAdapterFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<Album> get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
        changeQuickRedirect, false, 6442, new Class[0], ObjectAdapter.class);
    if (result.isSupported) {
      // The unchecked cast returns a patch's ObjectAdapter as ObjectAdapter<Album> without
      // verifying its element type.
      return (ObjectAdapter<Album>) result.result;
    }

    // Each call builds a fresh adapter through the module.
    return provideAlbumListAdapter(preferencesProvider.get());
  }

  public static UserAlbumListModule_ProvideAlbumListAdapterFactory create(Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6443, new Class[0],
        UserAlbumListModule_ProvideAlbumListAdapterFactory.class);
    if (result.isSupported) {
      return (UserAlbumListModule_ProvideAlbumListAdapterFactory) result.result;
    }

    return new UserAlbumListModule_ProvideAlbumListAdapterFactory(preferencesProvider);
  }

  public static ObjectAdapter<Album> provideAlbumListAdapter(Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null,
        changeQuickRedirect, true, 6444, new Class[0], ObjectAdapter.class);
    if (result.isSupported) {
      return (ObjectAdapter<Album>) result.result;
    }

    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so this path never hands out a null adapter.
    return Preconditions.checkNotNull(
        UserAlbumListModule.provideAlbumListAdapter(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
