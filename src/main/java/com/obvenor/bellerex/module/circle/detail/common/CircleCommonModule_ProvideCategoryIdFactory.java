/*
 * Supplies the category id string. On each get() it fetches the host CircleCommonFragment from its
 * provider and passes it to CircleCommonModule.provideCategoryId.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCommonModule_ProvideCategoryIdFactory implements Factory<String> {
  private final Provider<CircleCommonFragment> fragmentProvider;

  public CircleCommonModule_ProvideCategoryIdFactory(
      Provider<CircleCommonFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideCategoryId(fragmentProvider.get());
  }

  public static CircleCommonModule_ProvideCategoryIdFactory create(
      Provider<CircleCommonFragment> fragmentProvider) {
    return new CircleCommonModule_ProvideCategoryIdFactory(fragmentProvider);
  }

  public static String provideCategoryId(CircleCommonFragment fragment) {
    // A null result makes checkNotNull throw a NullPointerException with this message. The
    // module's empty-string fallback prevents that case.
    return Preconditions.checkNotNull(CircleCommonModule.provideCategoryId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
