/*
 * Supplies a VideoStreamDetailFragment by asking ArticleDetailModule. The factory holds no state,
 * so one shared instance is returned by create().
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.module.article.detail.video.VideoStreamDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideVideoStreamDetailFragmentFactory implements Factory<VideoStreamDetailFragment> {
  @Override
  public VideoStreamDetailFragment get() {
    return provideVideoStreamDetailFragment();
  }

  public static ArticleDetailModule_ProvideVideoStreamDetailFragmentFactory create() {
    // The instance is built lazily, when InstanceHolder is first touched, and the JVM's
    // class-initialisation rules make that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static VideoStreamDetailFragment provideVideoStreamDetailFragment() {
    // Every get() reaches the module again. If it returns null, checkNotNull throws
    // NullPointerException.
    return Preconditions.checkNotNull(ArticleDetailModule.provideVideoStreamDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ArticleDetailModule_ProvideVideoStreamDetailFragmentFactory INSTANCE = new ArticleDetailModule_ProvideVideoStreamDetailFragmentFactory();
  }
}
