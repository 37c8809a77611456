/*
 * Dagger factory for PublisherPresenter. It holds one Provider per constructor argument and, on
 * each get, pulls a value from every provider and builds a new presenter through newInstance.
 * create and newInstance are its static entry points. Like get, each of them first offers its call
 * to PatchProxy and returns the proxied result when that result is supported.
 */
package com.obvenor.bellerex.module.publisher;

import android.content.Context;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.aliyun.MediaUploadClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublisherPresenter_Factory implements Factory<PublisherPresenter> {
  // Shared by the instance method get and the static methods; the static calls pass null as the
  // target and true as the static flag.
  public static ChangeQuickRedirect changeQuickRedirect;
  // Providers are stored instead of values, so every get asks them again; whether that yields new
  // or shared objects depends on their bindings.
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MediaUploadClient> mediaUploadClientProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  public PublisherPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MediaUploadClient> mediaUploadClientProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mediaUploadClientProvider = mediaUploadClientProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // There is no caching, so two get calls give two presenters, each with its own image counter and
  // view.
  @Override
  public PublisherPresenter get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5124, new Class[]{}, PublisherPresenter.class);
      if (result.isSupported) {
          return (PublisherPresenter) result.result;
      } else {
          return newInstance(
                  contextProvider.get(),
                  apiServiceProvider.get(),
                  okHttpClientProvider.get(),
                  mediaUploadClientProvider.get(),
                  daoSessionProvider.get(),
                  preferencesProvider.get());
      }
  }

  // Only wraps the six providers; none of them is called until get.
  public static PublisherPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MediaUploadClient> mediaUploadClientProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{contextProvider, apiServiceProvider, okHttpClientProvider, mediaUploadClientProvider, daoSessionProvider, preferencesProvider}, null, changeQuickRedirect, true, 5125, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, PublisherPresenter_Factory.class);
      if (result.isSupported) {
          return (PublisherPresenter_Factory) result.result;
      } else {
          return new PublisherPresenter_Factory(
                  contextProvider,
                  apiServiceProvider,
                  okHttpClientProvider,
                  mediaUploadClientProvider,
                  daoSessionProvider,
                  preferencesProvider);
      }
  }

    // Calls the package-private PublisherPresenter constructor directly, which this factory can
    // reach because both classes share a package.
    public static PublisherPresenter newInstance(Context context, ApiService apiService, OkHttpClient httpClient, MediaUploadClient mediaUploadClient, DaoSession daoSession, Preferences preferences) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, apiService, httpClient, mediaUploadClient, daoSession, preferences}, null, changeQuickRedirect, true, 5126, new Class[]{Context.class, ApiService.class, OkHttpClient.class, MediaUploadClient.class, DaoSession.class, Preferences.class}, PublisherPresenter.class);
        if (result.isSupported) {
            return (PublisherPresenter) result.result;
        } else {
            return new PublisherPresenter(context, apiService, httpClient, mediaUploadClient, daoSession, preferences);
        }
    }
}
