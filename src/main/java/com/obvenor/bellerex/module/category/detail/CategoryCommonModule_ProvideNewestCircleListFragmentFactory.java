/*
 * Dagger Factory for the "newest" CategoryArticleListFragment. It has the same shape as the
 * hottest factory: a stateless shared instance from create(), and a new fragment from the module
 * on each get().
 */
package com.obvenor.bellerex.module.category.detail;

import com.obvenor.bellerex.module.category.detail.articles.CategoryArticleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryCommonModule_ProvideNewestCircleListFragmentFactory implements Factory<CategoryArticleListFragment> {
  @Override
  public CategoryArticleListFragment get() {
    return provideNewestCircleListFragment();
  }

  public static CategoryCommonModule_ProvideNewestCircleListFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module returns a fresh object; checkNotNull would throw NullPointerException with the
   * message only if that return were null.
   */
  public static CategoryArticleListFragment provideNewestCircleListFragment() {
    return Preconditions.checkNotNull(
        CategoryCommonModule.provideNewestCircleListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazily created singleton: the nested class is initialised on the first create(), so the
   * instance is built exactly once.
   */
  private static final class InstanceHolder {
    private static final CategoryCommonModule_ProvideNewestCircleListFragmentFactory INSTANCE = new CategoryCommonModule_ProvideNewestCircleListFragmentFactory();
  }
}
