/*
 * Adapts CategoryArticleListModule.provideCategoryId to Dagger's Factory interface, reading the
 * fragment from its provider on each get() call.
 */
package com.obvenor.bellerex.module.category.detail.articles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryArticleListModule_ProvideCategoryIdFactory implements Factory<String> {
  private final Provider<CategoryArticleListFragment> fragmentProvider;

  public CategoryArticleListModule_ProvideCategoryIdFactory(
      Provider<CategoryArticleListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideCategoryId(fragmentProvider.get());
  }

  public static CategoryArticleListModule_ProvideCategoryIdFactory create(
      Provider<CategoryArticleListFragment> fragmentProvider) {
    return new CategoryArticleListModule_ProvideCategoryIdFactory(fragmentProvider);
  }

  public static String provideCategoryId(CategoryArticleListFragment fragment) {
    // checkNotNull throws NullPointerException with this message on a null result; both branches
    // of the module method return a non-null string, so the check passes.
    return Preconditions.checkNotNull(CategoryArticleListModule.provideCategoryId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
