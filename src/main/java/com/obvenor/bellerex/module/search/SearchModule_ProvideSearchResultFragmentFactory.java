/*
 * Creates SearchResultFragment instances by delegating to SearchModule.provideSearchResultFragment
 * and rejecting null. The factory is stateless, so create() returns one shared instance from
 * InstanceHolder. SearchActivity's injector wraps this binding in DoubleCheck.lazy. The fragment
 * is therefore built only when the activity first asks for it, and then reused by that Lazy. Each
 * method checks PatchProxy first and returns a patched value when the call is supported.
 */
package com.obvenor.bellerex.module.search;

import com.obvenor.bellerex.module.search.result.SearchResultFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchResultFragmentFactory implements Factory<SearchResultFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public SearchResultFragment get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5393, new Class[0], SearchResultFragment.class);
    if (result.isSupported) {
        return (SearchResultFragment) result.result;
    }
    // Builds a new fragment on each unpatched call; only the Lazy wrapper in the injector caches
    // it.
    return provideSearchResultFragment();
  }

  public static SearchModule_ProvideSearchResultFragmentFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5394, new Class[0], SearchModule_ProvideSearchResultFragmentFactory.class);
    if (result.isSupported) {
        return (SearchModule_ProvideSearchResultFragmentFactory) result.result;
    }
    // Hands back the shared instance from the holder, since this factory keeps no fields.
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultFragment provideSearchResultFragment() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5395, new Class[0], SearchResultFragment.class);
      if (result.isSupported) {
          return (SearchResultFragment) result.result;
      }
    // A null from SearchModule makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(SearchModule.provideSearchResultFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built once when the holder class is first accessed, which defers creating it until create()
     * needs it.
     */
    private static final SearchModule_ProvideSearchResultFragmentFactory INSTANCE = new SearchModule_ProvideSearchResultFragmentFactory();

    private InstanceHolder() {}
  }
}
