/*
 * Supplies the ClientConfiguration built by OSSModule, either through get() on a factory bound to
 * one module or through the static helper that takes a module directly.
 */
package com.obvenor.bellerex.data.remote;

import com.alibaba.sdk.android.oss.ClientConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OSSModule_ProvideConfigurationFactory
    implements Factory<ClientConfiguration> {
  private final OSSModule module;

  public OSSModule_ProvideConfigurationFactory(OSSModule module) {
    this.module = module;
  }

  @Override
  public ClientConfiguration get() {
    return provideConfiguration(module);
  }

  public static OSSModule_ProvideConfigurationFactory create(OSSModule module) {
    return new OSSModule_ProvideConfigurationFactory(module);
  }

  public static ClientConfiguration provideConfiguration(OSSModule instance) {
    // A null configuration from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
