/*
 * Factory for the ownId String: get reads Preferences from its provider and returns the module's
 * account id. Unlike the author factory, it rejects null, so a fragment injected through it never
 * gets a null mOwnId.
 */
package com.obvenor.bellerex.module.article.teltext;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelTextDetailModule_ProvideOwnIdFactory implements Factory<String> {
  private final Provider<Preferences> preferencesProvider;

  public TelTextDetailModule_ProvideOwnIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return provideOwnId(preferencesProvider.get());
  }

  public static TelTextDetailModule_ProvideOwnIdFactory create(
      Provider<Preferences> preferencesProvider) {
    return new TelTextDetailModule_ProvideOwnIdFactory(preferencesProvider);
  }

  public static String provideOwnId(Preferences preferences) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        TelTextDetailModule.provideOwnId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
