/*
 * Builds MyWalletPresenter from three providers of its constructor arguments. get asks each
 * provider once, in constructor order, and passes the values to newInstance, which calls the
 * constructor. Nothing is cached here, so each get returns a new presenter, and sharing one
 * depends on how the caller wraps this factory. create wraps a given set of providers, and
 * newInstance serves callers that already hold the dependencies.
 */
package com.obvenor.bellerex.module.mine.wallet;

import android.content.Context;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Supplies the context that the presenter uses to read assets.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public MyWalletPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyWalletPresenter get() {
    // When the proxy reports isSupported, its presenter is returned and no provider is queried.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4932, new Class[0], MyWalletPresenter.class);
    if (result.isSupported) {
      return (MyWalletPresenter) result.result;
    }
    // The providers are queried on each call, so their own scoping decides whether the context,
    // API service and preferences are shared between presenters.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), preferencesProvider.get());
  }

  public static MyWalletPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{contextProvider, apiServiceProvider, preferencesProvider}, null, changeQuickRedirect, true, 4933, new Class[]{Provider.class, Provider.class, Provider.class}, MyWalletPresenter_Factory.class);
    if (result.isSupported) {
      return (MyWalletPresenter_Factory) result.result;
    }
    // The providers are stored as given; none is queried until get runs.
    return new MyWalletPresenter_Factory(contextProvider, apiServiceProvider, preferencesProvider);
  }

  public static MyWalletPresenter newInstance(
      Context context, ApiService apiService, Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context, apiService, preferences}, null, changeQuickRedirect, true, 4934, new Class[]{Context.class, ApiService.class, Preferences.class}, MyWalletPresenter.class);
    if (result.isSupported) {
      return (MyWalletPresenter) result.result;
    }
    // The constructor only stores its arguments, so no dependency is used until a view is attached
    // and a load or recharge is started.
    return new MyWalletPresenter(context, apiService, preferences);
  }
}
