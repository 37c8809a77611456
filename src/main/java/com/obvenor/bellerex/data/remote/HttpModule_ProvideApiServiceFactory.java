/*
 * Supplies ApiService instances to Dagger. get() takes a Retrofit from the injected provider on
 * each call and hands it to the static provideApiService, which calls HttpModule.provideApiService
 * and rejects a null result. Each method first asks PatchProxy whether changeQuickRedirect
 * supplies a replacement result; when proxyResult.isSupported is true, that result is returned and
 * the body below is skipped.
 */
package com.obvenor.bellerex.data.remote;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideApiServiceFactory implements Factory<ApiService> {
  /**
   * Static redirect hook that PatchProxy checks at the top of every method, so it is shared by all
   * instances of this factory.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,677,new Class[0],ApiService.class);if(proxyResult.isSupported){return (ApiService)proxyResult.result;}
    // No caching here: the Retrofit is requested from the provider on every call, so whether
    // callers share one instance depends on how that provider is scoped.
    return provideApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideApiServiceFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module,retrofitProvider},null,changeQuickRedirect,true,678,new Class[]{HttpModule.class,Provider.class},HttpModule_ProvideApiServiceFactory.class);if(proxyResult.isSupported){return (HttpModule_ProvideApiServiceFactory)proxyResult.result;}
    return new HttpModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(HttpModule instance, Retrofit retrofit) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance,retrofit},null,changeQuickRedirect,true,679,new Class[]{HttpModule.class,Retrofit.class},ApiService.class);if(proxyResult.isSupported){return (ApiService)proxyResult.result;}
    // A null ApiService from the module throws a NullPointerException with this message here, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
