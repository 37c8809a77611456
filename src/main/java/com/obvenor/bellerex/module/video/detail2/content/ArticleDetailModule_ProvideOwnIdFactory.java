/*
 * Supplies the own user id. On each get it asks the Preferences provider for an instance and
 * passes it to ArticleDetailModule.provideOwnId.
 */
package com.obvenor.bellerex.module.video.detail2.content;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailModule_ProvideOwnIdFactory implements Factory<String> {
  private final Provider<Preferences> preferencesProvider;

  public ArticleDetailModule_ProvideOwnIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return provideOwnId(preferencesProvider.get());
  }

  public static ArticleDetailModule_ProvideOwnIdFactory create(
      Provider<Preferences> preferencesProvider) {
    return new ArticleDetailModule_ProvideOwnIdFactory(preferencesProvider);
  }

  public static String provideOwnId(Preferences preferences) {
    // A null id from preferences throws a NullPointerException with this message, so the presenter
    // never receives null.
    return Preconditions.checkNotNull(ArticleDetailModule.provideOwnId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
