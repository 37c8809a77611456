/*
 * Produces the cover image address by getting the fragment from its provider and reading its
 * arguments through the module. The static method offers the same lookup without building a
 * factory.
 */
package com.obvenor.bellerex.module.article.audio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDetailModule_ProvideImageUrlFactory implements Factory<String> {
  private final Provider<AudioDetailFragment> fragmentProvider;

  public AudioDetailModule_ProvideImageUrlFactory(Provider<AudioDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideImageUrl(fragmentProvider.get());
  }

  public static AudioDetailModule_ProvideImageUrlFactory create(
      Provider<AudioDetailFragment> fragmentProvider) {
    return new AudioDetailModule_ProvideImageUrlFactory(fragmentProvider);
  }

  public static String provideImageUrl(AudioDetailFragment fragment) {
    // A null from the module would throw here. An absent image address arrives as an empty string,
    // which the fragment turns into the default cover.
    return Preconditions.checkNotNull(AudioDetailModule.provideImageUrl(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
