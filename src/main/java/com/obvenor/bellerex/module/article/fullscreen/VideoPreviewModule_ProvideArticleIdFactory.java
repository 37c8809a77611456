/*
 * Supplies the named article id string on demand. Each get call takes the activity from its
 * provider and runs VideoPreviewModule.provideArticleId on it.
 */
package com.obvenor.bellerex.module.article.fullscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPreviewModule_ProvideArticleIdFactory implements Factory<String> {
  private final Provider<VideoPreviewActivity> activityProvider;

  public VideoPreviewModule_ProvideArticleIdFactory(Provider<VideoPreviewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return  provideArticleId(activityProvider.get());
  }

  public static VideoPreviewModule_ProvideArticleIdFactory create(
      Provider<VideoPreviewActivity> activityProvider) {
    return new VideoPreviewModule_ProvideArticleIdFactory(activityProvider);
  }

  public static String provideArticleId(VideoPreviewActivity activity) {
    // Throws NullPointerException with this message if the module returns null. The module avoids
    // that by mapping a missing extra to an empty string.
    return Preconditions.checkNotNull(VideoPreviewModule.provideArticleId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
