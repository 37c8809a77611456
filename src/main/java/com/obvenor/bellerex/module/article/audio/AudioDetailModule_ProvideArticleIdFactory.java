/*
 * Produces the article id by taking the fragment from its provider and passing it to the module's
 * static method. The static provideArticleId gives the same value without a factory instance.
 */
package com.obvenor.bellerex.module.article.audio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDetailModule_ProvideArticleIdFactory implements Factory<String> {
  private final Provider<AudioDetailFragment> fragmentProvider;

  public AudioDetailModule_ProvideArticleIdFactory(Provider<AudioDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideArticleId(fragmentProvider.get());
  }

  public static AudioDetailModule_ProvideArticleIdFactory create(
      Provider<AudioDetailFragment> fragmentProvider) {
    return new AudioDetailModule_ProvideArticleIdFactory(fragmentProvider);
  }

  public static String provideArticleId(AudioDetailFragment fragment) {
    // Throws a NullPointerException with this message if the module returns null. The module
    // returns an empty string instead, so a missing id reaches callers as empty text.
    return Preconditions.checkNotNull(AudioDetailModule.provideArticleId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
