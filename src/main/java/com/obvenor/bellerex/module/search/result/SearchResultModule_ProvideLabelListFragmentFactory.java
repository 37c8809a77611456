/*
 * Supplies SearchLabelListFragment instances for Dagger injection. get() reads the current keyword
 * from keywordProvider and hands it to the static provideLabelListFragment helper, which calls
 * SearchResultModule.provideLabelListFragment and rejects a null result. Each method first passes
 * its arguments and its own method number to Robust's PatchProxy. When the returned result reports
 * isSupported, the patched value is returned and the normal body is skipped.
 */
package com.obvenor.bellerex.module.search.result;

import com.obvenor.bellerex.module.search.result.labels.SearchLabelListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvideLabelListFragmentFactory implements Factory<SearchLabelListFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Held as a Provider and read on each get(), so every fragment built gets the keyword current at
   * that call, not the one from construction time.
   */
  private final Provider<String> keywordProvider;

  public SearchResultModule_ProvideLabelListFragmentFactory(Provider<String> keywordProvider) {
    this.keywordProvider = keywordProvider;
  }

  @Override
  public SearchLabelListFragment get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5506, new Class[0], SearchLabelListFragment.class);
      if (result.isSupported) {
          return (SearchLabelListFragment) result.result;
      } else {
          return provideLabelListFragment(keywordProvider.get());
      }
  }

  public static SearchResultModule_ProvideLabelListFragmentFactory create(Provider<String> keywordProvider) {
      // Only wraps the provider; the keyword is not read until get().
      PatchProxyResult result = PatchProxy.proxy(new Object[]{keywordProvider}, null, changeQuickRedirect, true, 5507, new Class[]{Provider.class}, SearchResultModule_ProvideLabelListFragmentFactory.class);
      if (result.isSupported) {
          return (SearchResultModule_ProvideLabelListFragmentFactory) result.result;
      } else {
          return new SearchResultModule_ProvideLabelListFragmentFactory(keywordProvider);
      }
  }

  /** Proxies {@link SearchResultModule#provideLabelListFragment(String)}. */
  public static SearchLabelListFragment provideLabelListFragment(String keyword) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{keyword}, null, changeQuickRedirect, true, 5508, new Class[]{String.class}, SearchLabelListFragment.class);
      if (result.isSupported) {
          return (SearchLabelListFragment) result.result;
      } else {
          // checkNotNull throws a NullPointerException with this message if the module returns
          // null, so callers never receive a null fragment.
          return Preconditions.checkNotNull(
                  SearchResultModule.provideLabelListFragment(keyword),
                  "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
