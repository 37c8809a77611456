/*
 * Builds a TopicArticleDetailPresenter from an ApiService and a StatusSession. Both providers are
 * stored at creation and asked again on every get() call, so each call constructs a new presenter.
 */
package com.obvenor.bellerex.module.article.detail.topic;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicArticleDetailPresenter_Factory implements Factory<TopicArticleDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public TopicArticleDetailPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public TopicArticleDetailPresenter get() {
    // The providers are resolved in constructor order, and the result is a new instance, not a
    // shared one.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static TopicArticleDetailPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    return new TopicArticleDetailPresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  public static TopicArticleDetailPresenter newInstance(ApiService apiService,
      StatusSession statusSession) {
    return new TopicArticleDetailPresenter(apiService, statusSession);
  }
}
