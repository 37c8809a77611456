/*
 * Supplies the image URL by fetching the fragment from its provider on each get and passing it to
 * the module's bundle lookup.
 */
package com.obvenor.bellerex.module.article.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailModule_ProvideImageUrlFactory implements Factory<String> {
  private final Provider<VideoDetailFragment> fragmentProvider;

  public VideoDetailModule_ProvideImageUrlFactory(Provider<VideoDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideImageUrl(fragmentProvider.get());
  }

  public static VideoDetailModule_ProvideImageUrlFactory create(
      Provider<VideoDetailFragment> fragmentProvider) {
    return new VideoDetailModule_ProvideImageUrlFactory(fragmentProvider);
  }

  public static String provideImageUrl(VideoDetailFragment fragment) {
    // checkNotNull throws with this message on a null result; the module's lookup falls back to an
    // empty string instead.
    return Preconditions.checkNotNull(VideoDetailModule.provideImageUrl(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
