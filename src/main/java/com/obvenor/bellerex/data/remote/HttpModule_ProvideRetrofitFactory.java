/*
 * Dagger factory that assembles a Retrofit from three upstream providers: Context, the
 * OkHttpClient and the base HttpUrl. get() resolves them in that order and passes them, with the
 * module, to the static provideRetrofit, which calls HttpModule.provideRetrofit and rejects a null
 * result. Its output type matches the Retrofit provider that the ApiService factory takes. Every
 * method checks PatchProxy first.
 */
package com.obvenor.bellerex.data.remote;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final HttpModule module;

  private final Provider<Context> contextProvider;

  /**
   * Asked for a client on every get(), so how long a client lives depends on this provider's
   * scoping.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the base URL that the module's provideRetrofit receives as its last argument.
   */
  private final Provider<HttpUrl> baseUrlProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,689,new Class[0],Retrofit.class);if(proxyResult.isSupported){return (Retrofit)proxyResult.result;}
    // The providers are evaluated left to right: context, client, then base URL. Their order must
    // match the parameters of provideRetrofit.
    return provideRetrofit(module, contextProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(HttpModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> baseUrlProvider) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module,contextProvider,okHttpClientProvider,baseUrlProvider},null,changeQuickRedirect,true,690,new Class[]{HttpModule.class,Provider.class,Provider.class,Provider.class},HttpModule_ProvideRetrofitFactory.class);if(proxyResult.isSupported){return (HttpModule_ProvideRetrofitFactory)proxyResult.result;}
    return new HttpModule_ProvideRetrofitFactory(module, contextProvider, okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(HttpModule instance, Context context,
      OkHttpClient okHttpClient, HttpUrl baseUrl) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance,context,okHttpClient,baseUrl},null,changeQuickRedirect,true,691,new Class[]{HttpModule.class,Context.class,OkHttpClient.class,HttpUrl.class},Retrofit.class);if(proxyResult.isSupported){return (Retrofit)proxyResult.result;}
    // A null Retrofit from the module throws here instead of being returned.
    return Preconditions.checkNotNull(instance.provideRetrofit(context, okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
