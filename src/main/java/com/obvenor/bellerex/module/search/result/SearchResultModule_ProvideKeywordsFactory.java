/*
 * Dagger factory for the search keywords String. get takes the SearchResultFragment from its
 * provider and passes it to the static provideKeywords method. That method asks SearchResultModule
 * to read the fragment's arguments and throws on a null result. Each method returns a patch's
 * result first when PatchProxy reports isSupported.
 */
package com.obvenor.bellerex.module.search.result;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvideKeywordsFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Gives the fragment whose arguments hold the keywords; it is read on every get.
   */
  private final Provider<SearchResultFragment> fragmentProvider;

  public SearchResultModule_ProvideKeywordsFactory(Provider<SearchResultFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,changeQuickRedirect,false, 5502, new Class[]{}, String.class);
    if (proxyResult.isSupported) {
        return (String)proxyResult.result;
    }
    // No caching: each call reads the arguments again through the module.
    return provideKeywords(fragmentProvider.get());
  }

  public static SearchResultModule_ProvideKeywordsFactory create(
      Provider<SearchResultFragment> fragmentProvider) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null,changeQuickRedirect,true, 5503, new Class[]{Provider.class}, SearchResultModule_ProvideKeywordsFactory.class);
      if (proxyResult.isSupported) {
          return (SearchResultModule_ProvideKeywordsFactory)proxyResult.result;
      }
      return new SearchResultModule_ProvideKeywordsFactory(fragmentProvider);
  }

  public static String provideKeywords(SearchResultFragment fragment) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5504, new Class[]{SearchResultFragment.class}, String.class);
      if (proxyResult.isSupported) {
          return (String)proxyResult.result;
      }
      // A missing arguments Bundle gives "" and passes the check. An arguments Bundle without a
      // "keywords" entry gives null, and this check then throws.
      return Preconditions.checkNotNull(SearchResultModule.provideKeywords(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
