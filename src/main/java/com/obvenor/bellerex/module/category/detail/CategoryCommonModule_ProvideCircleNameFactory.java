/*
 * Dagger Factory for the "categoryName" String. It resolves the fragment from its provider on each
 * get() and delegates to CategoryCommonModule.provideCircleName.
 */
package com.obvenor.bellerex.module.category.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryCommonModule_ProvideCircleNameFactory implements Factory<String> {
  private final Provider<CategoryCommonFragment> fragmentProvider;

  public CategoryCommonModule_ProvideCircleNameFactory(Provider<CategoryCommonFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // No caching here: every call reads the fragment's current arguments.
    return provideCircleName(fragmentProvider.get());
  }

  public static CategoryCommonModule_ProvideCircleNameFactory create(Provider<CategoryCommonFragment> fragmentProvider) {
    return new CategoryCommonModule_ProvideCircleNameFactory(fragmentProvider);
  }

  /**
   * Static path for callers that already hold the fragment; a null from the module raises
   * NullPointerException, which the module's "" fallback avoids.
   */
  public static String provideCircleName(CategoryCommonFragment fragment) {
    return Preconditions.checkNotNull(
        CategoryCommonModule.provideCircleName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
