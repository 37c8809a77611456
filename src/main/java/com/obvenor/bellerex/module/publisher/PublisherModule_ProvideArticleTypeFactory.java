/*
 * Resolves the article type by passing the Bundle provider's value to
 * PublisherModule.provideArticleType on every get, with no caching of its own.
 */
package com.obvenor.bellerex.module.publisher;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory is typed Integer because Factory needs an object type, so get boxes the int that the
 * static method returns.
 */
public final class PublisherModule_ProvideArticleTypeFactory implements Factory<Integer> {
  private final Provider<Bundle> bundleProvider;

  public PublisherModule_ProvideArticleTypeFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Integer get() {
    return provideArticleType(bundleProvider.get());
  }

  public static PublisherModule_ProvideArticleTypeFactory create(
      Provider<Bundle> bundleProvider) {
    return new PublisherModule_ProvideArticleTypeFactory(bundleProvider);
  }

  public static int provideArticleType(Bundle bundle) {
    return PublisherModule.provideArticleType(bundle);
  }
}
