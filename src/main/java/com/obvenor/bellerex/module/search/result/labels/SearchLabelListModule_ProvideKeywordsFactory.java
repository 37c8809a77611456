/*
 * Wraps the module's keyword method as a Factory so Dagger can supply the search keywords on
 * demand; get resolves the fragment and delegates to the static method.
 */
package com.obvenor.bellerex.module.search.result.labels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLabelListModule_ProvideKeywordsFactory implements Factory<String> {
  private final Provider<SearchLabelListFragment> fragmentProvider;

  public SearchLabelListModule_ProvideKeywordsFactory(
      Provider<SearchLabelListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideKeywords(fragmentProvider.get());
  }

  public static SearchLabelListModule_ProvideKeywordsFactory create(
      Provider<SearchLabelListFragment> fragmentProvider) {
    return new SearchLabelListModule_ProvideKeywordsFactory(fragmentProvider);
  }

  public static String provideKeywords(SearchLabelListFragment fragment) {
    // Bundle.getString returns null for a missing key, and checkNotNull then throws a
    // NullPointerException with this message instead of passing the null on.
    return Preconditions.checkNotNull(SearchLabelListModule.provideKeywords(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
