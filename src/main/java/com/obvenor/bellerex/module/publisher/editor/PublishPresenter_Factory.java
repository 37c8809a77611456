/*
 * Builds PublishPresenter instances from six providers. Each get() asks every provider for a value
 * at that moment and passes the values to the constructor, so each call yields a new presenter.
 * create only wraps the providers. newInstance builds a presenter from ready values.
 */
package com.obvenor.bellerex.module.publisher.editor;

import android.content.Context;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.aliyun.MediaUploadClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class PublishPresenter_Factory implements Factory<PublishPresenter> {
  /**
   * Providers are kept in the same order as the presenter's constructor parameters, which get()
   * relies on.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<MediaUploadClient> mediaUploadClientProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  public PublishPresenter_Factory(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<MediaUploadClient> mediaUploadClientProvider, Provider<DaoSession> daoSessionProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.httpClientProvider = httpClientProvider;
    this.mediaUploadClientProvider = mediaUploadClientProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PublishPresenter get() {
    // Dependencies are resolved on each call, not when the factory is built.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), httpClientProvider.get(), mediaUploadClientProvider.get(), daoSessionProvider.get(), preferencesProvider.get());
  }

  public static PublishPresenter_Factory create(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<MediaUploadClient> mediaUploadClientProvider, Provider<DaoSession> daoSessionProvider, Provider<Preferences> preferencesProvider) {
    return new PublishPresenter_Factory(contextProvider, apiServiceProvider, httpClientProvider, mediaUploadClientProvider, daoSessionProvider, preferencesProvider);
  }

  /**
   * Lives in the presenter's package because the constructor is package-private.
   */
  public static PublishPresenter newInstance(Context context, ApiService apiService, OkHttpClient httpClient, MediaUploadClient mediaUploadClient, DaoSession daoSession, Preferences preferences) {
    return new PublishPresenter(context, apiService, httpClient, mediaUploadClient, daoSession, preferences);
  }
}
