/*
 * Builds a new VideoDetailPresenter on every get from three string providers, for the article id,
 * image URL and media URL; it keeps no instance itself.
 */
package com.obvenor.bellerex.module.article.video;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailPresenter_Factory implements Factory<VideoDetailPresenter> {
  private final Provider<String> articleIdProvider;

  private final Provider<String> imageUrlProvider;

  private final Provider<String> mediaUrlProvider;

  public VideoDetailPresenter_Factory(Provider<String> articleIdProvider,
      Provider<String> imageUrlProvider, Provider<String> mediaUrlProvider) {
    this.articleIdProvider = articleIdProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.mediaUrlProvider = mediaUrlProvider;
  }

  @Override
  public VideoDetailPresenter get() {
    return newInstance(articleIdProvider.get(), imageUrlProvider.get(), mediaUrlProvider.get());
  }

  public static VideoDetailPresenter_Factory create(Provider<String> articleIdProvider,
      Provider<String> imageUrlProvider, Provider<String> mediaUrlProvider) {
    return new VideoDetailPresenter_Factory(articleIdProvider, imageUrlProvider, mediaUrlProvider);
  }

  /**
   * Arguments go in constructor order articleId, imageUrl, url; all three are strings, so a
   * swapped provider would still compile and pass the wrong value.
   */
  public static VideoDetailPresenter newInstance(String articleId, String imageUrl, String url) {
    return new VideoDetailPresenter(articleId, imageUrl, url);
  }
}
