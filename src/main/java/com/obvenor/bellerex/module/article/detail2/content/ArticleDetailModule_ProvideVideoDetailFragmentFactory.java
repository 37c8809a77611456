/*
 * Dagger factory for VideoDetailFragment that forwards to
 * ArticleDetailModule.provideVideoDetailFragment, so each get() yields a new fragment. create
 * returns one shared stateless instance kept in a nested holder.
 */
package com.obvenor.bellerex.module.article.detail2.content;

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
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(ArticleDetailModule.provideVideoDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialized once, on its first use, which gives a lazy singleton without
   * locks.
   */
  private static final class InstanceHolder {
    private static final ArticleDetailModule_ProvideVideoDetailFragmentFactory INSTANCE = new ArticleDetailModule_ProvideVideoDetailFragmentFactory();
  }
}
