/*
 * Supplies the draft id String to Dagger: each get() fetches the current PublisherPayActivity from
 * its provider and asks PublisherPayModule.provideDraftId for the id.
 */
package com.obvenor.bellerex.module.publisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherPayModule_ProvideDraftIdFactory implements Factory<String> {
  private final Provider<PublisherPayActivity> activityProvider;

  public PublisherPayModule_ProvideDraftIdFactory(Provider<PublisherPayActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideDraftId(activityProvider.get());
  }

  public static PublisherPayModule_ProvideDraftIdFactory create(Provider<PublisherPayActivity> activityProvider) {
    return new PublisherPayModule_ProvideDraftIdFactory(activityProvider);
  }

  public static String provideDraftId(PublisherPayActivity activity) {
    // A null id is rejected here by throwing with this message, so it never reaches an injected
    // field.
    return Preconditions.checkNotNull(PublisherPayModule.provideDraftId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
