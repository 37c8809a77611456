/*
 * Dagger Factory for the "hottest" CategoryArticleListFragment. The factory has no fields, so
 * create() hands out one shared instance. Each get() still calls the module, which builds a new
 * fragment per call.
 */
package com.obvenor.bellerex.module.category.detail;

import com.obvenor.bellerex.module.category.detail.articles.CategoryArticleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryCommonModule_ProvideHottestCircleListFragmentFactory implements Factory<CategoryArticleListFragment> {
  @Override
  public CategoryArticleListFragment get() {
    // Delegates to the static method, so get() and direct static callers share the same null
    // check.
    return provideHottestCircleListFragment();
  }

  public static CategoryCommonModule_ProvideHottestCircleListFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryArticleListFragment provideHottestCircleListFragment() {
    return Preconditions.checkNotNull(
        CategoryCommonModule.provideHottestCircleListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on the first create(), with thread-safe class
   * initialisation and no explicit locking.
   */
  private static final class InstanceHolder {
    private static final CategoryCommonModule_ProvideHottestCircleListFragmentFactory INSTANCE = new CategoryCommonModule_ProvideHottestCircleListFragmentFactory();
  }
}
