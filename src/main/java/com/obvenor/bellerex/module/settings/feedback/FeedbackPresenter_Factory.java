/*
 * Creates FeedbackPresenter for Dagger from an ApiService provider and an OkHttpClient provider.
 * get takes one value from each provider and hands both to newInstance, which calls the
 * package-private constructor. create wraps the two providers in a factory. Each of the three
 * methods first asks the Robust patch proxy and returns the patch's result when it reports
 * isSupported.
 */
package com.obvenor.bellerex.module.settings.feedback;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
    /**
     * Static patch hook that is passed to the proxy by get, create and newInstance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public FeedbackPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<OkHttpClient> httpClientProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public FeedbackPresenter get() {
      // get is an instance method, so it passes this as the receiver and false for the static
      // flag; it takes no arguments, so both arrays are empty.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5827, new Class[0], FeedbackPresenter.class);
      if (proxyResult.isSupported) {
          return (FeedbackPresenter) proxyResult.result;
      } else {
          // Neither get nor newInstance caches anything, so each call builds a new presenter; the
          // single instance per scope comes from the binding in FeedbackModule.
          return newInstance(apiServiceProvider.get(), httpClientProvider.get());
      }
  }

  public static FeedbackPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<OkHttpClient> httpClientProvider) {
      // Passes a null receiver because create is static.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider,httpClientProvider}, null, changeQuickRedirect, true, 5828, new Class[]{Provider.class,Provider.class}, FeedbackPresenter_Factory.class);
      if (proxyResult.isSupported) {
          return (FeedbackPresenter_Factory) proxyResult.result;
      } else {
          return new FeedbackPresenter_Factory(apiServiceProvider, httpClientProvider);
      }

  }

  /**
   * Lives in the same package as FeedbackPresenter so it can reach the constructor, which is not
   * public.
   */
  public static FeedbackPresenter newInstance(
      ApiService apiService, OkHttpClient httpClient) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService,httpClient}, null, changeQuickRedirect, true, 5829, new Class[]{ApiService.class,OkHttpClient.class}, FeedbackPresenter.class);
      if (proxyResult.isSupported) {
          return (FeedbackPresenter) proxyResult.result;
      } else {
          return new FeedbackPresenter(apiService, httpClient);
      }

  }
}
