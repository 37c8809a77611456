/*
 * Supplies AudioDetailPresenter instances for Dagger injection. get() queries the three String
 * providers afresh on each call, in the constructor's order of article id, image URL and media
 * URL, and returns a new presenter every time. create wraps the providers in a factory, and
 * newInstance calls the package-private constructor directly with plain values.
 */
package com.obvenor.bellerex.module.article.audio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDetailPresenter_Factory implements Factory<AudioDetailPresenter> {
  private final Provider<String> articleIdProvider;

  private final Provider<String> imageUrlProvider;

  private final Provider<String> mediaUrlProvider;

  public AudioDetailPresenter_Factory(
      Provider<String> articleIdProvider,
      Provider<String> imageUrlProvider,
      Provider<String> mediaUrlProvider) {
    this.articleIdProvider = articleIdProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.mediaUrlProvider = mediaUrlProvider;
  }

  @Override
  public AudioDetailPresenter get() {
    return newInstance(articleIdProvider.get(), imageUrlProvider.get(), mediaUrlProvider.get());
  }

  public static AudioDetailPresenter_Factory create(
      Provider<String> articleIdProvider,
      Provider<String> imageUrlProvider,
      Provider<String> mediaUrlProvider) {
    return new AudioDetailPresenter_Factory(articleIdProvider, imageUrlProvider, mediaUrlProvider);
  }

  public static AudioDetailPresenter newInstance(
      String articleId, String imageUrl, String mediaUrl) {
    return new AudioDetailPresenter(articleId, imageUrl, mediaUrl);
  }
}
