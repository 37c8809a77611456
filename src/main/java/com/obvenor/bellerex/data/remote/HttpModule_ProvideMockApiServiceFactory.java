/*
 * Supplies MockApiService instances by delegating to the HttpModule passed in, either through
 * get() on a factory bound to one module or through the static helper, and refuses a null result.
 */
package com.obvenor.bellerex.data.remote;

import com.obvenor.bellerex.data.mock.MockApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideMockApiServiceFactory
    implements Factory<MockApiService> {
  private final HttpModule module;

  public HttpModule_ProvideMockApiServiceFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public MockApiService get() {
    return provideMockApiService(module);
  }

  public static HttpModule_ProvideMockApiServiceFactory create(HttpModule module) {
    return new HttpModule_ProvideMockApiServiceFactory(module);
  }

  public static MockApiService provideMockApiService(HttpModule instance) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideMockApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
