/*
 * Dagger factory for the bind form's named "type" int; it has no inputs, so create hands out one
 * shared instance held lazily in InstanceHolder, and get always returns 0.
 */
package com.obvenor.bellerex.module.accounts.oauth;

import dagger.internal.Factory;

public final class OAuthBindModule_ProvideTypeFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideType();
  }

  public static OAuthBindModule_ProvideTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideType() {
    return OAuthBindModule.provideType();
  }

  private static final class InstanceHolder {
    private static final OAuthBindModule_ProvideTypeFactory INSTANCE = new OAuthBindModule_ProvideTypeFactory();
  }
}
