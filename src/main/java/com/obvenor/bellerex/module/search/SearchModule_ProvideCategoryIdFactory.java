/*
 * Supplies the categoryId string to the injection graph. It resolves a SearchActivity from its
 * provider and delegates to SearchModule.provideCategoryId. get(), create() and the static
 * provideCategoryId each check PatchProxy first and return the patched value when the call is
 * supported. Unlike the other factories here, this one does no null check, so a missing intent
 * extra yields a null string.
 */
package com.obvenor.bellerex.module.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModule_ProvideCategoryIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Resolved again on every get(); the factory keeps only the provider.
   */
  private final Provider<SearchActivity> activityProvider;

  public SearchModule_ProvideCategoryIdFactory(Provider<SearchActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5373, new Class[0], String.class);
    if (result.isSupported) {
        return (String) result.result;
    }
    // The activity is fetched when get() runs, so the id is read from that activity's intent at
    // that moment.
    return provideCategoryId(activityProvider.get());
  }

  public static SearchModule_ProvideCategoryIdFactory create(Provider<SearchActivity> activityProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 5374, new Class[]{Provider.class}, SearchModule_ProvideCategoryIdFactory.class);
    if (result.isSupported) {
        return (SearchModule_ProvideCategoryIdFactory) result.result;
    }
    return new SearchModule_ProvideCategoryIdFactory(activityProvider);
  }

  /**
   * A static entry point for callers that already hold the activity, bypassing the provider.
   */
  public static String provideCategoryId(SearchActivity activity) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5375, new Class[]{SearchActivity.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      }
    return SearchModule.provideCategoryId(activity);
  }
}
