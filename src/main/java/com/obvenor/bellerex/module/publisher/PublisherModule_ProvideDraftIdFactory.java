/*
 * Supplies the draft id String to Dagger: each get() fetches the current PublisherActivity from
 * its provider and asks PublisherModule.provideDraftId for the id.
 */
package com.obvenor.bellerex.module.publisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvideDraftIdFactory implements Factory<String> {
  private final Provider<PublisherActivity> activityProvider;

  public PublisherModule_ProvideDraftIdFactory(Provider<PublisherActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideDraftId(activityProvider.get());
  }

  public static PublisherModule_ProvideDraftIdFactory create(Provider<PublisherActivity> activityProvider) {
    return new PublisherModule_ProvideDraftIdFactory(activityProvider);
  }

  public static String provideDraftId(PublisherActivity activity) {
    // A null id is rejected here by throwing with this message, so it never reaches an injected
    // field.
    return Preconditions.checkNotNull(PublisherModule.provideDraftId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
