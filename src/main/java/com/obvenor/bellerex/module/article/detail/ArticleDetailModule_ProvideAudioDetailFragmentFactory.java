/*
 * Supplies the audio detail fragment to Dagger. Both get() and the static
 * provideAudioDetailFragment() call ArticleDetailModule.provideAudioDetailFragment() and reject a
 * null result, and create() hands out one shared instance because the factory holds no state.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.module.article.audio.AudioDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideAudioDetailFragmentFactory implements Factory<AudioDetailFragment> {
  @Override
  public AudioDetailFragment get() {
    return provideAudioDetailFragment();
  }

  public static ArticleDetailModule_ProvideAudioDetailFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioDetailFragment provideAudioDetailFragment() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null.
    return Preconditions.checkNotNull(ArticleDetailModule.provideAudioDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initialises this holder class once, on the first create() call, so INSTANCE is built
   * lazily and only one exists.
   */
  private static final class InstanceHolder {
    private static final ArticleDetailModule_ProvideAudioDetailFragmentFactory INSTANCE = new ArticleDetailModule_ProvideAudioDetailFragmentFactory();
  }
}
