/*
 * Dagger factory that builds an OkHttpClient by calling HttpModule.provideOkHttpClient with a
 * Context and Preferences resolved from their providers. create() wires the module and both
 * providers into a new factory. get() resolves both providers and passes them on through the
 * static provideOkHttpClient, which rejects a null client. As elsewhere here, every method first
 * checks PatchProxy and returns its result when it is supported.
 */
package com.obvenor.bellerex.data.remote;

import android.content.Context;

import com.obvenor.bellerex.data.local.Preferences;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final HttpModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module,
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClient get() {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,685,new Class[0],OkHttpClient.class);if(proxyResult.isSupported){return (OkHttpClient)proxyResult.result;}
    // Java evaluates arguments left to right, so the Context provider runs before the Preferences
    // provider, and both run again on every call; the factory itself keeps no client.
    return provideOkHttpClient(module, contextProvider.get(), preferencesProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(HttpModule module,
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module,contextProvider,preferencesProvider},null,changeQuickRedirect,true,686,new Class[]{HttpModule.class,Provider.class,Provider.class},HttpModule_ProvideOkHttpClientFactory.class);if(proxyResult.isSupported){return (HttpModule_ProvideOkHttpClientFactory)proxyResult.result;}
    return new HttpModule_ProvideOkHttpClientFactory(module, contextProvider, preferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpModule instance, Context context,
      Preferences preferences) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance,context,preferences},null,changeQuickRedirect,true,687,new Class[]{HttpModule.class,Context.class,Preferences.class},OkHttpClient.class);if(proxyResult.isSupported){return (OkHttpClient)proxyResult.result;}
    // Non-null guard: if the module returns null, a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(context, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
