/*
 * Supplies presenters for injection. Each get call builds a new VideoPublisherPresenter from
 * whatever context the provider returns at that moment, and newInstance builds one from a given
 * context directly.
 */
package com.obvenor.bellerex.module.publisher.video;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPublisherPresenter_Factory implements Factory<VideoPublisherPresenter> {
  /**
   * The provider is queried on every get call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  public VideoPublisherPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPublisherPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static VideoPublisherPresenter_Factory create(Provider<Context> contextProvider) {
    return new VideoPublisherPresenter_Factory(contextProvider);
  }

  public static VideoPublisherPresenter newInstance(Context context) {
    return new VideoPublisherPresenter(context);
  }
}
