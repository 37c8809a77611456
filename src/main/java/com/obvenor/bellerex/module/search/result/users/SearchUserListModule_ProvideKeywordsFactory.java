/*
 * Lets Dagger get the user search keywords on demand: get fetches the fragment from its provider
 * and passes it through the static provideKeywords to the module method.
 */
package com.obvenor.bellerex.module.search.result.users;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUserListModule_ProvideKeywordsFactory implements Factory<String> {
  private final Provider<SearchUserListFragment> fragmentProvider;

  public SearchUserListModule_ProvideKeywordsFactory(
      Provider<SearchUserListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideKeywords(fragmentProvider.get());
  }

  public static SearchUserListModule_ProvideKeywordsFactory create(
      Provider<SearchUserListFragment> fragmentProvider) {
    return new SearchUserListModule_ProvideKeywordsFactory(fragmentProvider);
  }

  public static String provideKeywords(SearchUserListFragment fragment) {
    // A missing "keywords" key makes Bundle.getString return null, which checkNotNull turns into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(SearchUserListModule.provideKeywords(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
