/*
 * Dagger factory for the article list fragment. get takes the keywords from the stored provider
 * and passes them to the static provide method. That method calls
 * SearchResultModule.provideArticleListFragment and throws on a null result. Each method defers to
 * PatchProxy first and returns its result when isSupported is set.
 */
package com.obvenor.bellerex.module.search.result;

import com.obvenor.bellerex.module.search.result.articles.SearchArticleListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvideArticleListFragmentFactory implements Factory<SearchArticleListFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Source of the keywords string; with the module shown it resolves through the fragment's
   * arguments Bundle.
   */
  private final Provider<String> keywordProvider;

  public SearchResultModule_ProvideArticleListFragmentFactory(Provider<String> keywordProvider) {
    this.keywordProvider = keywordProvider;
  }

  @Override
  public SearchArticleListFragment get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,changeQuickRedirect,false, 5498, new Class[]{}, SearchArticleListFragment.class);
    if (proxyResult.isSupported) {
        return (SearchArticleListFragment)proxyResult.result;
    }
    // Each get builds a new fragment through the module, unless a scoped wrapper returns a cached
    // instance before this factory is called.
    return provideArticleListFragment(keywordProvider.get());
  }

  public static SearchResultModule_ProvideArticleListFragmentFactory create(
      Provider<String> keywordProvider) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keywordProvider}, null,changeQuickRedirect,true, 5499, new Class[]{Provider.class}, SearchResultModule_ProvideArticleListFragmentFactory.class);
      if (proxyResult.isSupported) {
          return (SearchResultModule_ProvideArticleListFragmentFactory)proxyResult.result;
      }
      // Stores the provider as given; a null provider would only fail later, when get calls it.
      return new SearchResultModule_ProvideArticleListFragmentFactory(keywordProvider);
  }

  public static SearchArticleListFragment provideArticleListFragment(String keyword) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyword}, null, changeQuickRedirect, true, 5500, new Class[]{String.class}, SearchArticleListFragment.class);
      if (proxyResult.isSupported) {
          return (SearchArticleListFragment)proxyResult.result;
      }
      // Throws a NullPointerException with this message when the module returns null, so callers
      // never receive a null fragment.
      return Preconditions.checkNotNull(SearchResultModule.provideArticleListFragment(keyword), "Cannot return null from a non-@Nullable @Provides method");
  }
}
