/*
 * Builds ArticleEditPresenter instances from three providers. get() resolves each provider at call
 * time and passes the values to the package-private constructor. create wraps the providers, and
 * newInstance builds a presenter from ready values.
 */
package com.obvenor.bellerex.module.publisher.editor.edit;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.aliyun.MediaUploadClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ArticleEditPresenter_Factory implements Factory<ArticleEditPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<MediaUploadClient> mediaUploadClientProvider;

  public ArticleEditPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<MediaUploadClient> mediaUploadClientProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.httpClientProvider = httpClientProvider;
    this.mediaUploadClientProvider = mediaUploadClientProvider;
  }

  @Override
  public ArticleEditPresenter get() {
    // Every call resolves the providers again and returns a new presenter.
    return newInstance(apiServiceProvider.get(), httpClientProvider.get(), mediaUploadClientProvider.get());
  }

  public static ArticleEditPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<MediaUploadClient> mediaUploadClientProvider) {
    return new ArticleEditPresenter_Factory(apiServiceProvider, httpClientProvider, mediaUploadClientProvider);
  }

  /**
   * Kept in the presenter's package because its constructor is package-private.
   */
  public static ArticleEditPresenter newInstance(ApiService apiService, OkHttpClient httpClient, MediaUploadClient mediaUploadClient) {
    return new ArticleEditPresenter(apiService, httpClient, mediaUploadClient);
  }
}
