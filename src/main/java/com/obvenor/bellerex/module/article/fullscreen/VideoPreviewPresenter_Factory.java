/*
 * Builds VideoPreviewPresenter objects for Dagger from four providers: an API service, a database
 * session and two strings, the article id and the caller's own id. get() reads each provider at
 * call time and passes the values to newInstance, which calls the presenter constructor, so each
 * get() yields a new presenter.
 */
package com.obvenor.bellerex.module.article.fullscreen;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPreviewPresenter_Factory implements Factory<VideoPreviewPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<String> articleIdProvider;

  private final Provider<String> ownIdProvider;

  public VideoPreviewPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<String> articleIdProvider,
      Provider<String> ownIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.articleIdProvider = articleIdProvider;
    this.ownIdProvider = ownIdProvider;
  }

  @Override
  public VideoPreviewPresenter get() {
    // The values are read in constructor order; both id providers have the same type, so swapping
    // them at construction would pass the ids into the wrong slots with no compile error.
    return newInstance(apiServiceProvider.get(), daoSessionProvider.get(), articleIdProvider.get(), ownIdProvider.get());
  }

  public static VideoPreviewPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<String> articleIdProvider,
      Provider<String> ownIdProvider) {
    return new VideoPreviewPresenter_Factory(apiServiceProvider, daoSessionProvider, articleIdProvider, ownIdProvider);
  }

  public static VideoPreviewPresenter newInstance(ApiService apiService, DaoSession daoSession,
      String articleId, String ownId) {
    return new VideoPreviewPresenter(apiService, daoSession, articleId, ownId);
  }
}
