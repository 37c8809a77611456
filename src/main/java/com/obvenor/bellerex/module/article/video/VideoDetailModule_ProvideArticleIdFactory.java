/*
 * Supplies the article id by fetching the fragment from its provider on each get and passing it to
 * the module's bundle lookup.
 */
package com.obvenor.bellerex.module.article.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailModule_ProvideArticleIdFactory implements Factory<String> {
  private final Provider<VideoDetailFragment> fragmentProvider;

  public VideoDetailModule_ProvideArticleIdFactory(
      Provider<VideoDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideArticleId(fragmentProvider.get());
  }

  public static VideoDetailModule_ProvideArticleIdFactory create(
      Provider<VideoDetailFragment> fragmentProvider) {
    return new VideoDetailModule_ProvideArticleIdFactory(fragmentProvider);
  }

  public static String provideArticleId(VideoDetailFragment fragment) {
    // checkNotNull throws with this message if the lookup returns null; the module's lookup falls
    // back to an empty string instead.
    return Preconditions.checkNotNull(VideoDetailModule.provideArticleId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
