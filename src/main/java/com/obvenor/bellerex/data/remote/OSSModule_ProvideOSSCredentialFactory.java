/*
 * Hands out the OSSCredentialProvider created by OSSModule, either through get() on a factory
 * bound to one module or through the static helper.
 */
package com.obvenor.bellerex.data.remote;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OSSModule_ProvideOSSCredentialFactory
    implements Factory<OSSCredentialProvider> {
  private final OSSModule module;

  public OSSModule_ProvideOSSCredentialFactory(OSSModule module) {
    this.module = module;
  }

  @Override
  public OSSCredentialProvider get() {
    return provideOSSCredential(module);
  }

  public static OSSModule_ProvideOSSCredentialFactory create(OSSModule module) {
    return new OSSModule_ProvideOSSCredentialFactory(module);
  }

  public static OSSCredentialProvider provideOSSCredential(OSSModule instance) {
    // A null credential provider throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOSSCredential(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
