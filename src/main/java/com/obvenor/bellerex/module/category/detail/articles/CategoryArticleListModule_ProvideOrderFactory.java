/*
 * Adapts CategoryArticleListModule.provideOrder to a Factory of Integer, fetching the fragment on
 * each get() and boxing the module's int result.
 */
package com.obvenor.bellerex.module.category.detail.articles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryArticleListModule_ProvideOrderFactory implements Factory<Integer> {
  private final Provider<CategoryArticleListFragment> fragmentProvider;

  public CategoryArticleListModule_ProvideOrderFactory(
      Provider<CategoryArticleListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideOrder(fragmentProvider.get());
  }

  public static CategoryArticleListModule_ProvideOrderFactory create(
      Provider<CategoryArticleListFragment> fragmentProvider) {
    return new CategoryArticleListModule_ProvideOrderFactory(fragmentProvider);
  }

  /**
   * Needs no null check because the module returns a primitive int.
   */
  public static int provideOrder(CategoryArticleListFragment fragment) {
    return CategoryArticleListModule.provideOrder(fragment);
  }
}
