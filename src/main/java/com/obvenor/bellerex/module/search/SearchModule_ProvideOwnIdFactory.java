/*
 * Supplies the ownId string by reading the account id from Preferences through
 * SearchModule.provideOwnId. The instance holds a Preferences provider that is resolved on each
 * get(). get(), create() and the static provideOwnId each consult PatchProxy first and return a
 * patched value when the call is supported. The static path requires a non-null result, so
 * injection fails at once instead of passing a null account id along.
 */
package com.obvenor.bellerex.module.search;

import com.obvenor.bellerex.data.local.Preferences;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideOwnIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Preferences> preferencesProvider;

  public SearchModule_ProvideOwnIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5377, new Class[0], String.class);
    if (result.isSupported) {
        return (String) result.result;
    }
    // get() goes through the static method, so the same null check applies on both paths.
    return provideOwnId(preferencesProvider.get());
  }

  /**
   * Builds a new factory on every call. Unlike the parameterless fragment factories, it captures a
   * provider and so cannot hand out one shared instance.
   */
  public static SearchModule_ProvideOwnIdFactory create(Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true, 5378, new Class[]{Provider.class}, SearchModule_ProvideOwnIdFactory.class);
    if (result.isSupported) {
        return (SearchModule_ProvideOwnIdFactory) result.result;
    }
    return new SearchModule_ProvideOwnIdFactory(preferencesProvider);
  }

  public static String provideOwnId(Preferences preferences) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5379, new Class[]{Preferences.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      }
    // If Preferences returns no account id, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(SearchModule.provideOwnId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
