/*
 * Dagger factory for the combined "all" list fragment. get pulls the keywords from the stored
 * provider and passes them to the static provide method. That method calls
 * SearchResultModule.provideAllListFragment and throws if the result is null. Each method returns
 * a patch's result first when PatchProxy reports isSupported.
 */
package com.obvenor.bellerex.module.search.result;

import com.obvenor.bellerex.module.search.result.all.SearchAllListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvideAllListFragmentFactory implements Factory<SearchAllListFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Asked for the keywords on each get call, never at construction.
   */
  private final Provider<String> keywordProvider;

  public SearchResultModule_ProvideAllListFragmentFactory(Provider<String> keywordProvider) {
    this.keywordProvider = keywordProvider;
  }

  @Override
  public SearchAllListFragment get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,changeQuickRedirect,false, 5494, new Class[]{}, SearchAllListFragment.class);
    if (proxyResult.isSupported) {
        return (SearchAllListFragment)proxyResult.result;
    }
    // A fresh keywords lookup happens here, and the static method below then builds the fragment
    // from it.
    return provideAllListFragment(keywordProvider.get());
  }

  public static SearchResultModule_ProvideAllListFragmentFactory create(
      Provider<String> keywordProvider) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keywordProvider}, null,changeQuickRedirect,true, 5495, new Class[]{Provider.class}, SearchResultModule_ProvideAllListFragmentFactory.class);
      if (proxyResult.isSupported) {
          return (SearchResultModule_ProvideAllListFragmentFactory)proxyResult.result;
      }
      // Only wraps the provider; nothing is read or built until get is called.
      return new SearchResultModule_ProvideAllListFragmentFactory(keywordProvider);
  }

  public static SearchAllListFragment provideAllListFragment(String keyword) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyword}, null, changeQuickRedirect, true, 5496, new Class[]{String.class}, SearchAllListFragment.class);
      if (proxyResult.isSupported) {
          return (SearchAllListFragment)proxyResult.result;
      }
      // The module method always constructs a fragment, so this check passes unless a patch
      // changes the module's result to null.
      return Preconditions.checkNotNull(SearchResultModule.provideAllListFragment(keyword), "Cannot return null from a non-@Nullable @Provides method");
  }
}
