/*
 * Supplies the circle name string. Each get() takes the host CircleCommonFragment from its
 * provider and delegates to CircleCommonModule.provideCircleName.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCommonModule_ProvideCircleNameFactory implements Factory<String> {
  private final Provider<CircleCommonFragment> fragmentProvider;

  public CircleCommonModule_ProvideCircleNameFactory(
      Provider<CircleCommonFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideCircleName(fragmentProvider.get());
  }

  public static CircleCommonModule_ProvideCircleNameFactory create(
      Provider<CircleCommonFragment> fragmentProvider) {
    return new CircleCommonModule_ProvideCircleNameFactory(fragmentProvider);
  }

  public static String provideCircleName(CircleCommonFragment fragment) {
    // The module's empty-string fallback for a missing Bundle or key means this non-null check
    // passes even when no name was passed in.
    return Preconditions.checkNotNull(CircleCommonModule.provideCircleName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
