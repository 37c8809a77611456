/*
 * Supplies the user id for the album search list. It reads the fragment and Preferences from their
 * providers and passes them to UserSearchAlbumListModule.provideUserId().
 */
package com.obvenor.bellerex.module.user.search.album;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSearchAlbumListModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<UserSearchAlbumListFragment> fragmentProvider;

  private final Provider<Preferences> preferencesProvider;

  public UserSearchAlbumListModule_ProvideUserIdFactory(Provider<UserSearchAlbumListFragment> fragmentProvider, Provider<Preferences> preferencesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    // Both providers are read on every call, so the fragment's current arguments decide the id
    // each time.
    return provideUserId(fragmentProvider.get(), preferencesProvider.get());
  }

  public static UserSearchAlbumListModule_ProvideUserIdFactory create(Provider<UserSearchAlbumListFragment> fragmentProvider, Provider<Preferences> preferencesProvider) {
    return new UserSearchAlbumListModule_ProvideUserIdFactory(fragmentProvider, preferencesProvider);
  }

  public static String provideUserId(UserSearchAlbumListFragment fragment, Preferences preferences) {
    // The module falls back to the account id when the "userId" argument is absent. If the account
    // id is null as well, this check throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(UserSearchAlbumListModule.provideUserId(fragment, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
