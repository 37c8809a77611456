/*
 * Supplies the video detail fragment to Dagger. Both get() and the static
 * provideVideoDetailFragment() call ArticleDetailModule.provideVideoDetailFragment() and reject a
 * null result, and create() hands out one shared instance because the factory holds no state.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.module.article.video.VideoDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideVideoDetailFragmentFactory implements Factory<VideoDetailFragment> {
  @Override
  public VideoDetailFragment get() {
    return provideVideoDetailFragment();
  }

  public static ArticleDetailModule_ProvideVideoDetailFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoDetailFragment provideVideoDetailFragment() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null.
    return Preconditions.checkNotNull(ArticleDetailModule.provideVideoDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initialises this holder class once, on the first create() call, so INSTANCE is built
   * lazily and only one exists.
   */
  private static final class InstanceHolder {
    private static final ArticleDetailModule_ProvideVideoDetailFragmentFactory INSTANCE = new ArticleDetailModule_ProvideVideoDetailFragmentFactory();
  }
}
