/*
 * Supplies the search keyword string for the article results screen as a Dagger Factory. get asks
 * the held provider for the SearchArticleListFragment and passes it to the static provideKeywords.
 * That method reads the string through SearchArticleListModule.provideKeywords and rejects null.
 * Each entry point first consults PatchProxy with the shared static changeQuickRedirect, and
 * returns its result when it is flagged supported.
 */
package com.obvenor.bellerex.module.search.result.articles;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unused", "SameReturnValue"})
public final class SearchArticleListModule_ProvideKeywordsFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<SearchArticleListFragment> fragmentProvider;

  public SearchArticleListModule_ProvideKeywordsFactory(
      Provider<SearchArticleListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0] , this, changeQuickRedirect, false, 5635, new Class[0], String.class);
      if (proxyResult.isSupported) {
          return (String) proxyResult.result;
      }
      // Nothing is cached: each get resolves the fragment and reads its arguments again.
      return provideKeywords(fragmentProvider.get());
  }

  public static SearchArticleListModule_ProvideKeywordsFactory create(
      Provider<SearchArticleListFragment> fragmentProvider) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 5636, new Class[]{Provider.class}, SearchArticleListModule_ProvideKeywordsFactory.class);
      if (proxyResult.isSupported) {
          return (SearchArticleListModule_ProvideKeywordsFactory) proxyResult.result;
      }
      return new SearchArticleListModule_ProvideKeywordsFactory(fragmentProvider);
  }

  /**
   * Proxies {@link dagger.Provides} methods.
   */
  public static String provideKeywords(SearchArticleListFragment fragment) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5637, new Class[]{SearchArticleListFragment.class}, String.class);
      if (proxyResult.isSupported) {
          return (String) proxyResult.result;
      }
      // Missing arguments reach here as an empty string and pass. An arguments bundle lacking the
      // "keywords" entry yields null and throws.
      return Preconditions.checkNotNull(
        SearchArticleListModule.provideKeywords(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
