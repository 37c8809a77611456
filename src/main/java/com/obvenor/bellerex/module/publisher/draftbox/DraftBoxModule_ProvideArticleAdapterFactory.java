/*
 * Supplies DraftBoxAdapter instances for injection by taking Preferences from its provider and
 * passing it to DraftBoxModule.provideArticleAdapter. The get, create and static
 * provideArticleAdapter methods each first offer the call to PatchProxy and return its result when
 * supported. The static method turns a null adapter into a NullPointerException with a fixed
 * message.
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
public final class DraftBoxModule_ProvideArticleAdapterFactory implements Factory<DraftBoxAdapter> {public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Preferences> preferencesProvider;

  public DraftBoxModule_ProvideArticleAdapterFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DraftBoxAdapter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5174, new Class[0], DraftBoxAdapter.class);
    if (result.isSupported) {
      return (DraftBoxAdapter) result.result;
    }
    return provideArticleAdapter(preferencesProvider.get());
  }

  // Only stores the provider; Preferences is not read until get is called.
  public static DraftBoxModule_ProvideArticleAdapterFactory create(
      Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true, 5175, new Class[]{Provider.class}, DraftBoxModule_ProvideArticleAdapterFactory.class);
    if (result.isSupported) {
      return (DraftBoxModule_ProvideArticleAdapterFactory) result.result;
    }
    return new DraftBoxModule_ProvideArticleAdapterFactory(preferencesProvider);
  }

  // Usable without a factory instance when Preferences is already at hand; a null from the module
  // method throws instead of being returned.
  public static DraftBoxAdapter provideArticleAdapter(Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5176, new Class[]{Preferences.class}, DraftBoxAdapter.class);
    if (result.isSupported) {
      return (DraftBoxAdapter) result.result;
    }
    return Preconditions.checkNotNull(
        DraftBoxModule.provideArticleAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
