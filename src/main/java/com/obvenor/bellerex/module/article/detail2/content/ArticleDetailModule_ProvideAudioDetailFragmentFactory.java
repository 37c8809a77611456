/*
 * Dagger factory for AudioDetailFragment that delegates to
 * ArticleDetailModule.provideAudioDetailFragment, so each get() returns a new fragment. create
 * hands out one stateless shared instance, held in a nested holder class.
 */
package com.obvenor.bellerex.module.article.detail2.content;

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
    // checkNotNull throws NullPointerException with this message if the module method ever returns
    // null.
    return Preconditions.checkNotNull(ArticleDetailModule.provideAudioDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes the holder class once, on the first create(), which makes INSTANCE a lazy
   * singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ArticleDetailModule_ProvideAudioDetailFragmentFactory INSTANCE = new ArticleDetailModule_ProvideAudioDetailFragmentFactory();
  }
}
