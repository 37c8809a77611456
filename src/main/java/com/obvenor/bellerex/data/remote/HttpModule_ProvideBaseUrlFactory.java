/*
 * Dagger factory that yields the base HttpUrl by delegating to HttpModule.provideBaseUrl, and it
 * needs nothing except the module. get(), create() and the static provideBaseUrl each check
 * PatchProxy first and return its result when it is supported.
 */
package com.obvenor.bellerex.data.remote;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class HttpModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final HttpModule module;

  public HttpModule_ProvideBaseUrlFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,681,new Class[0],HttpUrl.class);if(proxyResult.isSupported){return (HttpUrl)proxyResult.result;}
    // Each get() calls the module again; nothing is cached in this factory.
    return provideBaseUrl(module);
  }

  public static HttpModule_ProvideBaseUrlFactory create(HttpModule module) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module},null,changeQuickRedirect,true,682,new Class[]{HttpModule.class},HttpModule_ProvideBaseUrlFactory.class);if(proxyResult.isSupported){return (HttpModule_ProvideBaseUrlFactory)proxyResult.result;}
    return new HttpModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl provideBaseUrl(HttpModule instance) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance},null,changeQuickRedirect,true,683,new Class[]{HttpModule.class},HttpUrl.class);if(proxyResult.isSupported){return (HttpUrl)proxyResult.result;}
    // A null base URL from the module fails here with a NullPointerException and this message,
    // rather than further along the chain.
    return Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
