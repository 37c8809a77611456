/*
 * Supplies the search keywords as a String. Each call reads them from the fragment that the
 * fragment provider returns, through SearchBookListModule.provideKeywords.
 */
package com.obvenor.bellerex.module.search.result.books;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchBookListModule_ProvideKeywordsFactory implements Factory<String> {
  private final Provider<SearchBookListFragment> fragmentProvider;

  public SearchBookListModule_ProvideKeywordsFactory(Provider<SearchBookListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Each get() call resolves the fragment and reads its arguments again, so the value reflects
    // the arguments at the time of the call.
    return provideKeywords(fragmentProvider.get());
  }

  public static SearchBookListModule_ProvideKeywordsFactory create(
      Provider<SearchBookListFragment> fragmentProvider) {
    return new SearchBookListModule_ProvideKeywordsFactory(fragmentProvider);
  }

  public static String provideKeywords(SearchBookListFragment fragment) {
    // If the arguments exist but have no "keywords" entry, Bundle.getString returns null.
    // checkNotNull then throws a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(SearchBookListModule.provideKeywords(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
