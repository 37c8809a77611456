/*
 * Declares the bindings for the user album list screen: the presenter interface is bound to
 * UserAlbumListPresenter, the user id is read from the fragment's arguments with the signed-in
 * account as fallback, a boolean compares that id with the account id, and an adapter is built
 * from Preferences. All four bindings are marked @FragmentScoped.
 */
package com.obvenor.bellerex.module.user.detail.albums;

import android.os.Bundle;
import android.text.TextUtils;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.album.list.AlbumListAdapter;
import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UserAlbumListModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Consumers asking for AlbumListContract.Presenter receive UserAlbumListPresenter, which itself
   * needs the String user id provided below.
   */
  @FragmentScoped
  @Binds
  abstract AlbumListContract.Presenter bindAlbumListPresenter(UserAlbumListPresenter presenter);

  @FragmentScoped
  @Provides
  static String provideUserId(UserAlbumListFragment fragment, Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {fragment, preferences}, null,
        changeQuickRedirect, true, 6439, new Class[] {UserAlbumListFragment.class, Preferences.class},
        String.class);
    if (result.isSupported) {
      return (String) result.result;
    }

    // Example: arguments holding userId "42" give "42"; no arguments, or no userId key, give the
    // account id. If both are null the result is null and the factory's null check throws.
    String userId = null;
    Bundle args = fragment.getArguments();
    if (args != null) {
      userId = args.getString("userId");
    }
    return userId != null ? userId : preferences.getAccountId();
  }

  @FragmentScoped
  @Provides
  static boolean showCreateButton(Preferences preferences, String userId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {preferences, userId}, null,
        changeQuickRedirect, true, 6440, new Class[] {Preferences.class, String.class},
        boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }

    // TextUtils.equals compares by content and treats two nulls as equal, so "42" against "42"
    // gives true and "42" against "7" gives false.
    return TextUtils.equals(preferences.getAccountId(), userId);
  }

  @FragmentScoped
  @Provides
  static ObjectAdapter<Album> provideAlbumListAdapter(Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null,
        changeQuickRedirect, true, 6441, new Class[0], ObjectAdapter.class);
    if (result.isSupported) {
      return (ObjectAdapter<Album>) result.result;
    }

    // Each fragment scope gets its own adapter, with the sign button on the account's own albums.
    return new UserAlbumListAdapter(preferences);
  }
}
