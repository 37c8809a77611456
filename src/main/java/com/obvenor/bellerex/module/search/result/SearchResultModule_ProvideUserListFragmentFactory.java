/*
 * Builds SearchUserListFragment instances for Dagger. Each get() call pulls the keyword from
 * keywordProvider and passes it to the static provideUserListFragment, which delegates to
 * SearchResultModule.provideUserListFragment and rejects null. Every method begins with a
 * PatchProxy check keyed on changeQuickRedirect and a method number. When that result reports
 * isSupported, the method returns the patch's value instead of running its body.
 */
package com.obvenor.bellerex.module.search.result;

import com.obvenor.bellerex.module.search.result.users.SearchUserListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvideUserListFragmentFactory implements Factory<SearchUserListFragment> {
    /**
     * Static, so one redirect covers every instance of this factory; PatchProxy reads it on each
     * guarded call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<String> keywordProvider;

  public SearchResultModule_ProvideUserListFragmentFactory(Provider<String> keywordProvider) {
    this.keywordProvider = keywordProvider;
  }

  @Override
  public SearchUserListFragment get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5510, new Class[0], SearchUserListFragment.class);
      if (result.isSupported) {
          return (SearchUserListFragment) result.result;
      } else {
          // The keyword is fetched per call, so fragments made at different times may get
          // different keywords.
          return provideUserListFragment(keywordProvider.get());
      }
  }

  public static SearchResultModule_ProvideUserListFragmentFactory create(Provider<String> keywordProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{keywordProvider}, null, changeQuickRedirect, true, 5511, new Class[]{Provider.class}, SearchResultModule_ProvideUserListFragmentFactory.class);
      if (result.isSupported) {
          return (SearchResultModule_ProvideUserListFragmentFactory) result.result;
      } else {
          return new SearchResultModule_ProvideUserListFragmentFactory(keywordProvider);
      }
  }

  /** Proxies {@link SearchResultModule#provideUserListFragment(String)}. */
  public static SearchUserListFragment provideUserListFragment(String keyword) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{keyword}, null, changeQuickRedirect, true, 5512, new Class[]{String.class}, SearchUserListFragment.class);
      if (result.isSupported) {
          return (SearchUserListFragment) result.result;
      } else {
          // A null from the module fails here with a NullPointerException carrying this message.
          return Preconditions.checkNotNull(
                  SearchResultModule.provideUserListFragment(keyword),
                  "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
