/*
 * Adapts CategoryArticleListModule.provideLayout to a Factory of Integer: each get() fetches the
 * fragment and returns the module's int result boxed.
 */
package com.obvenor.bellerex.module.category.detail.articles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryArticleListModule_ProvideLayoutFactory implements Factory<Integer> {
  private final Provider<CategoryArticleListFragment> fragmentProvider;

  public CategoryArticleListModule_ProvideLayoutFactory(
      Provider<CategoryArticleListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideLayout(fragmentProvider.get());
  }

  public static CategoryArticleListModule_ProvideLayoutFactory create(
      Provider<CategoryArticleListFragment> fragmentProvider) {
    return new CategoryArticleListModule_ProvideLayoutFactory(fragmentProvider);
  }

  /**
   * Needs no null check because the module returns a primitive int.
   */
  public static int provideLayout(CategoryArticleListFragment fragment) {
    return CategoryArticleListModule.provideLayout(fragment);
  }
}
