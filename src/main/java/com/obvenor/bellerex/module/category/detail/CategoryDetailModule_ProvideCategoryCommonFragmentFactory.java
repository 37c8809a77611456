/*
 * Dagger Factory for CategoryCommonFragment. It needs no dependencies, so it is a field-less
 * singleton reached through create(). Each get() delegates to
 * CategoryDetailModule.provideCategoryCommonFragment and rejects a null result.
 */
package com.obvenor.bellerex.module.category.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryDetailModule_ProvideCategoryCommonFragmentFactory implements Factory<CategoryCommonFragment> {
  @Override
  public CategoryCommonFragment get() {
    return provideCategoryCommonFragment();
  }

  public static CategoryDetailModule_ProvideCategoryCommonFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException with the message if the module method returns null.
   */
  public static CategoryCommonFragment provideCategoryCommonFragment() {
    return Preconditions.checkNotNull(
        CategoryDetailModule.provideCategoryCommonFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built on the first create() through class initialisation, which gives one instance without
   * synchronisation.
   */
  private static final class InstanceHolder {
    private static final CategoryDetailModule_ProvideCategoryCommonFragmentFactory INSTANCE = new CategoryDetailModule_ProvideCategoryCommonFragmentFactory();
  }
}
