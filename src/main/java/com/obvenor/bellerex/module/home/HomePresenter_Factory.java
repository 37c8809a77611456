/*
 * Dagger factory that builds HomePresenter from three providers for its constructor arguments.
 * create wraps the providers. get goes through getHomePresenter, which takes one value from each
 * provider per call and passes them to the static newInstance. newInstance calls the
 * package-visible @Inject constructor. The factory keeps no cache, so every get builds a fresh
 * presenter. A hot patch in changeQuickRedirect can answer each call before the normal body runs.
 */
package com.obvenor.bellerex.module.home;

import android.content.Context;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory {
  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4180, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return getHomePresenter();
  }

  public HomePresenter getHomePresenter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4177, new Class[0], HomePresenter.class);
    if (result.isSupported) {
      return (HomePresenter) result.result;
    }
    // Providers are read in constructor order, context, API service and then status session, each
    // once per presenter built.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public HomePresenter_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  /**
   * The held providers are resolved lazily; nothing is fetched until getHomePresenter runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public static HomePresenter_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{contextProvider, apiServiceProvider, statusSessionProvider}, null, changeQuickRedirect, true, 4178, new Class[]{Provider.class, Provider.class, Provider.class}, HomePresenter_Factory.class);
    if (result.isSupported) {
      return (HomePresenter_Factory) result.result;
    }
    return new HomePresenter_Factory(contextProvider, apiServiceProvider, statusSessionProvider);
  }

  /**
   * Static, so code in this package can build a presenter without a factory or providers; the
   * arguments go to the constructor unchanged.
   */
  public static HomePresenter newInstance(Context context, ApiService apiService,
      StatusSession statusSession) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context, apiService, statusSession}, null, changeQuickRedirect, true, 4179, new Class[]{Context.class, ApiService.class, StatusSession.class}, HomePresenter.class);
    if (result.isSupported) {
      return (HomePresenter) result.result;
    }
    return new HomePresenter(context, apiService, statusSession);
  }
}
