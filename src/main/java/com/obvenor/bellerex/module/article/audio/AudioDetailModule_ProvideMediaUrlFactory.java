/*
 * Produces the media URL by getting the fragment from its provider and reading its arguments
 * through the module. The static provideMediaUrl performs the same lookup without building a
 * factory.
 */
package com.obvenor.bellerex.module.article.audio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDetailModule_ProvideMediaUrlFactory implements Factory<String> {
  private final Provider<AudioDetailFragment> fragmentProvider;

  public AudioDetailModule_ProvideMediaUrlFactory(Provider<AudioDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideMediaUrl(fragmentProvider.get());
  }

  public static AudioDetailModule_ProvideMediaUrlFactory create(
      Provider<AudioDetailFragment> fragmentProvider) {
    return new AudioDetailModule_ProvideMediaUrlFactory(fragmentProvider);
  }

  public static String provideMediaUrl(AudioDetailFragment fragment) {
    // A null from the module would throw a NullPointerException here. A missing url argument
    // arrives as an empty string instead.
    return Preconditions.checkNotNull(AudioDetailModule.provideMediaUrl(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
