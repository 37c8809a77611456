/*
 * Produces the OSS client by pulling a Context, credential provider and client configuration from
 * three providers and passing them to OSSModule.provideOSSClient. The providers are stored at
 * construction but only queried inside get(), so dependencies are resolved once per call rather
 * than up front. The static provideOSSClient lets callers pass ready values directly.
 */
package com.obvenor.bellerex.data.remote;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OSSModule_ProvideOSSClientFactory implements Factory<OSS> {
  private final OSSModule module;

  /**
   * Holding providers rather than values lets the factory be built before any of its dependencies
   * exist.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OSSCredentialProvider> credentialProvider;

  private final Provider<ClientConfiguration> configurationProvider;

  public OSSModule_ProvideOSSClientFactory(
      OSSModule module,
      Provider<Context> contextProvider,
      Provider<OSSCredentialProvider> credentialProvider,
      Provider<ClientConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.credentialProvider = credentialProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OSS get() {
    // Arguments are fetched in context, credential, configuration order, matching the module
    // method's parameter order.
    return provideOSSClient(
        module, contextProvider.get(), credentialProvider.get(), configurationProvider.get());
  }

  public static OSSModule_ProvideOSSClientFactory create(
      OSSModule module,
      Provider<Context> contextProvider,
      Provider<OSSCredentialProvider> credentialProvider,
      Provider<ClientConfiguration> configurationProvider) {
    return new OSSModule_ProvideOSSClientFactory(
        module, contextProvider, credentialProvider, configurationProvider);
  }

  public static OSS provideOSSClient(
      OSSModule instance,
      Context context,
      OSSCredentialProvider credential,
      ClientConfiguration configuration) {
    // A null client throws NullPointerException with this message, and exceptions thrown while
    // building the client pass through unchanged.
    return Preconditions.checkNotNull(
        instance.provideOSSClient(context, credential, configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
