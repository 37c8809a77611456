/*
 * Dagger factory for the bind form's named "platform" int: each get() takes the current
 * OAuthBindFragment from its provider and reads its "type" argument through
 * OAuthBindModule.providePlatform, boxing the result as an Integer.
 */
package com.obvenor.bellerex.module.accounts.oauth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthBindModule_ProvidePlatformFactory implements Factory<Integer> {
  private final Provider<OAuthBindFragment> fragmentProvider;

  public OAuthBindModule_ProvidePlatformFactory(Provider<OAuthBindFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // Nothing is cached here, so each call rereads the arguments.
    return providePlatform(fragmentProvider.get());
  }

  public static OAuthBindModule_ProvidePlatformFactory create(Provider<OAuthBindFragment> fragmentProvider) {
    return new OAuthBindModule_ProvidePlatformFactory(fragmentProvider);
  }

  public static int providePlatform(OAuthBindFragment fragment) {
    return OAuthBindModule.providePlatform(fragment);
  }
}
