/*
 * Supplies the viewed user id as a String binding. get() resolves the fragment and Preferences
 * from its two providers and passes them to provideUserId(), which calls
 * UserAlbumListModule.provideUserId and throws if that returns null. create() only wraps the
 * providers. get(), create() and provideUserId() first offer the call to PatchProxy, and a
 * supported patch's result is returned instead.
 */
package com.obvenor.bellerex.module.user.detail.albums;

import com.obvenor.bellerex.data.local.Preferences;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAlbumListModule_ProvideUserIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The fragment itself is injected so its arguments Bundle can be read when the id is resolved.
   */
  private final Provider<UserAlbumListFragment> fragmentProvider;

  private final Provider<Preferences> preferencesProvider;

  public UserAlbumListModule_ProvideUserIdFactory(
      Provider<UserAlbumListFragment> fragmentProvider,
      Provider<Preferences> preferencesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        6446, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }

    return provideUserId(fragmentProvider.get(), preferencesProvider.get());
  }

  public static UserAlbumListModule_ProvideUserIdFactory create(
      Provider<UserAlbumListFragment> fragmentProvider,
      Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {fragmentProvider, preferencesProvider}, null,
        changeQuickRedirect, true, 6447, new Class[] {Provider.class, Provider.class},
        UserAlbumListModule_ProvideUserIdFactory.class);
    if (result.isSupported) {
      return (UserAlbumListModule_ProvideUserIdFactory) result.result;
    }

    return new UserAlbumListModule_ProvideUserIdFactory(fragmentProvider, preferencesProvider);
  }

  public static String provideUserId(UserAlbumListFragment fragment, Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {fragment, preferences}, null,
        changeQuickRedirect, true, 6448, new Class[] {UserAlbumListFragment.class, Preferences.class},
        String.class);
    if (result.isSupported) {
      return (String) result.result;
    }

    // Null arises only when the fragment has no userId argument and the account id is also null;
    // then this throws a NullPointerException instead of returning.
    return Preconditions.checkNotNull(
        UserAlbumListModule.provideUserId(fragment, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
