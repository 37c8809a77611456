/*
 * Exposes, as a Provider, the coin balance that ArticleRewardSheetModule.provideBalances reads
 * from Preferences; get boxes the int into an Integer.
 */
package com.obvenor.bellerex.module.article.reward;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRewardSheetModule_ProvideBalancesFactory implements Factory<Integer> {
  private final Provider<Preferences> preferencesProvider;

  public ArticleRewardSheetModule_ProvideBalancesFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Integer get() {
    return provideBalances(preferencesProvider.get());
  }

  public static ArticleRewardSheetModule_ProvideBalancesFactory create(
      Provider<Preferences> preferencesProvider) {
    return new ArticleRewardSheetModule_ProvideBalancesFactory(preferencesProvider);
  }

  /**
   * No null check is needed because the module method returns a primitive int; Preferences is read
   * again on every call.
   */
  public static int provideBalances(Preferences preferences) {
    return ArticleRewardSheetModule.provideBalances(preferences);
  }
}
