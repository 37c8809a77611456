/*
 * Dagger Factory for the "categoryId" String. get() asks the provider for the fragment and passes
 * it to CategoryCommonModule.provideCircleId, and the result goes through a null check.
 */
package com.obvenor.bellerex.module.category.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryCommonModule_ProvideCircleIdFactory implements Factory<String> {
  private final Provider<CategoryCommonFragment> fragmentProvider;

  public CategoryCommonModule_ProvideCircleIdFactory(Provider<CategoryCommonFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Each call fetches the fragment again and reads its arguments anew; nothing is cached here.
    return provideCircleId(fragmentProvider.get());
  }

  public static CategoryCommonModule_ProvideCircleIdFactory create(Provider<CategoryCommonFragment> fragmentProvider) {
    return new CategoryCommonModule_ProvideCircleIdFactory(fragmentProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the message if the module returns null; the
   * module falls back to "" instead.
   */
  public static String provideCircleId(CategoryCommonFragment fragment) {
    return Preconditions.checkNotNull(
        CategoryCommonModule.provideCircleId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
