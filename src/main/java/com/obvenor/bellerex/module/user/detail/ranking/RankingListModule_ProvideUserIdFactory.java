/*
 * Produces the ranking user id on each get() call. It takes the fragment and Preferences from
 * their providers, delegates to RankingListModule.provideUserId, and passes the result through a
 * null check.
 */
package com.obvenor.bellerex.module.user.detail.ranking;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankingListModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<RankingListFragment> fragmentProvider;

  private final Provider<Preferences> preferencesProvider;

  public RankingListModule_ProvideUserIdFactory(Provider<RankingListFragment> fragmentProvider,
      Provider<Preferences> preferencesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return provideUserId(fragmentProvider.get(), preferencesProvider.get());
  }

  public static RankingListModule_ProvideUserIdFactory create(
      Provider<RankingListFragment> fragmentProvider,
      Provider<Preferences> preferencesProvider) {
    return new RankingListModule_ProvideUserIdFactory(fragmentProvider, preferencesProvider);
  }

  public static String provideUserId(RankingListFragment fragment, Preferences preferences) {
    // If both the "userId" argument and the stored account id are null, this throws with the given
    // message instead of handing null to the presenter's constructor.
    return Preconditions.checkNotNull(RankingListModule.provideUserId(fragment, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
