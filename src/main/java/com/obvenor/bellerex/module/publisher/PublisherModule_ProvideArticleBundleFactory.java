/*
 * Hands out the publisher launch Bundle by passing the activity provider's value to
 * PublisherModule.provideArticleBundle on each get, with no caching of its own.
 */
package com.obvenor.bellerex.module.publisher;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideArticleBundleFactory implements Factory<Bundle> {
  private final Provider<PublisherActivity> activityProvider;

  public PublisherModule_ProvideArticleBundleFactory(Provider<PublisherActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    return provideArticleBundle(activityProvider.get());
  }

  public static PublisherModule_ProvideArticleBundleFactory create(
      Provider<PublisherActivity> activityProvider) {
    return new PublisherModule_ProvideArticleBundleFactory(activityProvider);
  }

  public static Bundle provideArticleBundle(PublisherActivity activity) {
    // checkNotNull throws with this message on null, but the module's empty-Bundle fallback means
    // a null never reaches it.
    return Preconditions.checkNotNull(PublisherModule.provideArticleBundle(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
