/*
 * Creates SearchLogFragment instances by delegating to SearchModule.provideSearchLogFragment. The
 * factory carries no state, so create() returns the single instance held in InstanceHolder instead
 * of allocating a new one. get() and the static provideSearchLogFragment create a new fragment on
 * each unpatched call. SearchActivity's injector calls get() directly during injectMembers, so the
 * log fragment is built at injection time. Each method checks PatchProxy first and returns a
 * patched value when the call is supported.
 */
package com.obvenor.bellerex.module.search;

import com.obvenor.bellerex.module.search.log.SearchLogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchLogFragmentFactory implements Factory<SearchLogFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public SearchLogFragment get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5389, new Class[0], SearchLogFragment.class);
    if (result.isSupported) {
        return (SearchLogFragment) result.result;
    }
    // get() reuses the static path, so the null check below covers instance calls too.
    return provideSearchLogFragment();
  }

  public static SearchModule_ProvideSearchLogFragmentFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5390, new Class[0], SearchModule_ProvideSearchLogFragmentFactory.class);
    if (result.isSupported) {
        return (SearchModule_ProvideSearchLogFragmentFactory) result.result;
    }
    // The shared holder instance is safe to reuse because get() reads no fields of the factory.
    return InstanceHolder.INSTANCE;
  }

  public static SearchLogFragment provideSearchLogFragment() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5391, new Class[0], SearchLogFragment.class);
      if (result.isSupported) {
          return (SearchLogFragment) result.result;
      }
    // Rejects null from SearchModule with a NullPointerException, so SearchActivity.logFragment
    // is never set to null through this path.
    return Preconditions.checkNotNull(SearchModule.provideSearchLogFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Its static INSTANCE is created on first access through JVM class initialization, which runs
   * only once even under concurrent calls.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final SearchModule_ProvideSearchLogFragmentFactory INSTANCE = new SearchModule_ProvideSearchLogFragmentFactory();

    private InstanceHolder() {}
  }
}
