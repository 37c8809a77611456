/*
 * Creates SearchHomeFragment instances by delegating to SearchModule.provideSearchHomeFragment and
 * rejecting a null result. The factory is stateless, so create() returns one shared instance from
 * InstanceHolder. get() builds a new fragment on every unpatched call. The single fragment
 * SearchActivity receives is fixed when injectMembers calls get() once. Each method asks
 * PatchProxy first and uses a patched result when the call is supported.
 */
package com.obvenor.bellerex.module.search;

import com.obvenor.bellerex.module.search.home.SearchHomeFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchHomeFragmentFactory implements Factory<SearchHomeFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public SearchHomeFragment get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5385, new Class[0], SearchHomeFragment.class);
    if (result.isSupported) {
        return (SearchHomeFragment) result.result;
    }
    // No caching here: two unpatched get() calls produce two different fragments.
    return provideSearchHomeFragment();
  }

  public static SearchModule_ProvideSearchHomeFragmentFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5386, new Class[0], SearchModule_ProvideSearchHomeFragmentFactory.class);
    if (result.isSupported) {
        return (SearchModule_ProvideSearchHomeFragmentFactory) result.result;
    }
    // Returns the same factory object on every unpatched call, because this factory keeps no
    // per-call data.
    return InstanceHolder.INSTANCE;
  }

  public static SearchHomeFragment provideSearchHomeFragment() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5387, new Class[0], SearchHomeFragment.class);
      if (result.isSupported) {
          return (SearchHomeFragment) result.result;
      }
    // checkNotNull throws NullPointerException with this message if SearchModule ever returns
    // null.
    return Preconditions.checkNotNull(SearchModule.provideSearchHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Class loading delays building INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final SearchModule_ProvideSearchHomeFragmentFactory INSTANCE = new SearchModule_ProvideSearchHomeFragmentFactory();

    private InstanceHolder() {}
  }
}
