/*
 * Supplies the "ownId" string by taking Preferences from its provider and returning
 * DraftBoxModule.provideOwnId's account id. Each of get, create and provideOwnId first lets
 * PatchProxy answer and returns that result when supported. The static method throws a
 * NullPointerException with a fixed message if the account id is null.
 */
package com.obvenor.bellerex.module.publisher.draftbox;

import com.obvenor.bellerex.data.local.Preferences;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraftBoxModule_ProvideOwnIdFactory implements Factory<String> {public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Preferences> preferencesProvider;

  public DraftBoxModule_ProvideOwnIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5178, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    return provideOwnId(preferencesProvider.get());
  }

  // Only stores the provider; nothing is read until get is called.
  public static DraftBoxModule_ProvideOwnIdFactory create(Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true, 5179, new Class[]{Provider.class}, DraftBoxModule_ProvideOwnIdFactory.class);
    if (result.isSupported) {
      return (DraftBoxModule_ProvideOwnIdFactory) result.result;
    }
    return new DraftBoxModule_ProvideOwnIdFactory(preferencesProvider);
  }

  // A null account id becomes an exception here rather than a null owner id reaching
  // DraftBoxPresenter's query.
  public static String provideOwnId(Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5180, new Class[]{Preferences.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    return Preconditions.checkNotNull(
        DraftBoxModule.provideOwnId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
