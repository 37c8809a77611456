/*
 * Supplies the "ownId" string, which is the account id read from Preferences. The Preferences
 * provider is resolved again on every get() call.
 */
package com.obvenor.bellerex.module.album.detail2;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailModule2_ProvideOwnIdFactory implements Factory<String> {
  private final Provider<Preferences> preferencesProvider;

  public AlbumDetailModule2_ProvideOwnIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return provideOwnId(preferencesProvider.get());
  }

  public static AlbumDetailModule2_ProvideOwnIdFactory create(Provider<Preferences> preferencesProvider) {
    return new AlbumDetailModule2_ProvideOwnIdFactory(preferencesProvider);
  }

  public static String provideOwnId(Preferences preferences) {
    // Unlike the album id, this value gets no default. If getAccountId() returns null,
    // checkNotNull throws NullPointerException with this message instead of letting null be
    // injected.
    return Preconditions.checkNotNull(AlbumDetailModule2.provideOwnId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
