/*
 * Dagger factory for LabelCardListPresenter. It keeps providers for the API service and
 * preferences, and on each get pulls both and builds a presenter through newInstance. Every step
 * first offers the call to PatchProxy. Unlike the adapter factory, create builds a new factory on
 * each call.
 */
package com.obvenor.bellerex.module.square.following.labels;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelCardListPresenter_Factory implements Factory<LabelCardListPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The dependencies are kept as providers and are resolved only when a presenter is built.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  @Override
  public LabelCardListPresenter get() {
    // Object is the return type given to this hook, and get_2 uses a separate hook with the
    // presenter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6165, new Class[0], Object.class);
    if (result.isSupported) {
        return (LabelCardListPresenter) result.result;
    } else {
        return get_2();
    }
}

public LabelCardListPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

public LabelCardListPresenter get_2() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6162, new Class[0],
            LabelCardListPresenter.class);
    if (result.isSupported) {
        return (LabelCardListPresenter) result.result;
    } else {
        // Both providers are asked again on every call, so each get builds a new presenter from
        // whatever instances they return at that moment.
        return newInstance(apiServiceProvider.get(), preferencesProvider.get());
    }
}

  public static LabelCardListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, preferencesProvider}, null, changeQuickRedirect, true, 6163, new Class[]{Provider.class, Provider.class}, LabelCardListPresenter_Factory.class);
    if (result.isSupported) {
        return (LabelCardListPresenter_Factory) result.result;
    } else {
        // A new factory is made for each create call, holding the providers it was given.
        return new LabelCardListPresenter_Factory(apiServiceProvider, preferencesProvider);
    }
}

  public static LabelCardListPresenter newInstance(ApiService apiService, Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, preferences}, null, changeQuickRedirect, true, 6164, new Class[]{ApiService.class, Preferences.class}, LabelCardListPresenter.class);
    if (result.isSupported) {
        return (LabelCardListPresenter) result.result;
    } else {
        // The constructor is package-private, and this factory reaches it because it is in the
        // same package.
        return new LabelCardListPresenter(apiService, preferences);
    }
}
}
