/*
 * Supplies the Boolean that tells whether the viewed user id equals the signed-in account id.
 * get() resolves Preferences and the user id from its providers and passes them to
 * showCreateButton(), which delegates to UserAlbumListModule.showCreateButton. get(), create() and
 * showCreateButton() first offer the call to PatchProxy, and a supported patch's result is
 * returned instead.
 */
package com.obvenor.bellerex.module.user.detail.albums;

import com.obvenor.bellerex.data.local.Preferences;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAlbumListModule_ShowCreateButtonFactory implements Factory<Boolean> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Resolved on every get(), so the comparison uses whatever id that provider returns at the time.
   */
  private final Provider<String> userIdProvider;

  public UserAlbumListModule_ShowCreateButtonFactory(
      Provider<Preferences> preferencesProvider,
      Provider<String> userIdProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public Boolean get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        6450, new Class[0], Boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }

    // The primitive result is autoboxed to Boolean for the Factory interface, so unlike the other
    // factories no null check is needed.
    return showCreateButton(preferencesProvider.get(), userIdProvider.get());
  }

  public static UserAlbumListModule_ShowCreateButtonFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<String> userIdProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {preferencesProvider, userIdProvider}, null,
        changeQuickRedirect, true, 6451, new Class[] {Provider.class, Provider.class},
        UserAlbumListModule_ShowCreateButtonFactory.class);
    if (result.isSupported) {
      return (UserAlbumListModule_ShowCreateButtonFactory) result.result;
    }

    return new UserAlbumListModule_ShowCreateButtonFactory(preferencesProvider, userIdProvider);
  }

  public static boolean showCreateButton(Preferences preferences, String userId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {preferences, userId}, null,
        changeQuickRedirect, true, 6452, new Class[] {Preferences.class, String.class},
        boolean.class);
    // A patch must return a Boolean here; a null result would throw a NullPointerException when
    // unboxed to boolean.
    if (result.isSupported) {
      return (Boolean) result.result;
    }

    return UserAlbumListModule.showCreateButton(preferences, userId);
  }
}
