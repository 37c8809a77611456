/*
 * Supplies the circle id string. Each get() takes the host CircleCommonFragment from its provider
 * and delegates to CircleCommonModule.provideCircleId.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCommonModule_ProvideCircleIdFactory implements Factory<String> {
  private final Provider<CircleCommonFragment> fragmentProvider;

  public CircleCommonModule_ProvideCircleIdFactory(
      Provider<CircleCommonFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideCircleId(fragmentProvider.get());
  }

  public static CircleCommonModule_ProvideCircleIdFactory create(
      Provider<CircleCommonFragment> fragmentProvider) {
    return new CircleCommonModule_ProvideCircleIdFactory(fragmentProvider);
  }

  public static String provideCircleId(CircleCommonFragment fragment) {
    // The module returns "" when arguments or the key are missing. That keeps this checkNotNull
    // from throwing its NullPointerException.
    return Preconditions.checkNotNull(CircleCommonModule.provideCircleId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
