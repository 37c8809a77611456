/*
 * Supplies the named own-account id string on demand. Each get call takes the preferences from its
 * provider and runs VideoPreviewModule.provideOwnId on them.
 */
package com.obvenor.bellerex.module.article.fullscreen;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPreviewModule_ProvideOwnIdFactory implements Factory<String> {
  private final Provider<Preferences> preferencesProvider;

  public VideoPreviewModule_ProvideOwnIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return  provideOwnId(preferencesProvider.get());
  }

  public static VideoPreviewModule_ProvideOwnIdFactory create(
      Provider<Preferences> preferencesProvider) {
    return new VideoPreviewModule_ProvideOwnIdFactory(preferencesProvider);
  }

  public static String provideOwnId(Preferences preferences) {
    // A null account id from preferences is not replaced anywhere on this path, so it makes
    // injection throw with this message.
    return Preconditions.checkNotNull(VideoPreviewModule.provideOwnId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
