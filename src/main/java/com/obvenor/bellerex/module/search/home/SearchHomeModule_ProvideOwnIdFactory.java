/*
 * Dagger factory for the "ownId" string. get reads Preferences from its provider and calls the
 * module's static provideOwnId, which rejects a null result.
 */
package com.obvenor.bellerex.module.search.home;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchHomeModule_ProvideOwnIdFactory implements Factory<String> {
  private final Provider<Preferences> preferencesProvider;

  public SearchHomeModule_ProvideOwnIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return provideOwnId(preferencesProvider.get());
  }

  public static SearchHomeModule_ProvideOwnIdFactory create(Provider<Preferences> preferencesProvider) {
    return new SearchHomeModule_ProvideOwnIdFactory(preferencesProvider);
  }

  public static String provideOwnId(Preferences preferences) {
    // A null account id fails here with a NullPointerException at injection time, so the
    // presenters never receive null.
    return Preconditions.checkNotNull(SearchHomeModule.provideOwnId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
