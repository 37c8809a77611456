/*
 * Dagger factory for InterestPresenter. It holds providers for ApiService and StatusSession; get
 * resolves both and passes them to newInstance, which calls the constructor. create builds a new
 * factory on every call, unlike the adapter factories that share one instance, since each factory
 * carries its own providers. Each method defers first to the patch hook.
 */
package com.obvenor.bellerex.module.launch.interest;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestPresenter_Factory implements Factory<InterestPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Stored at construction and read only in get, so creating the factory resolves neither
   * dependency.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public InterestPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public InterestPresenter get() {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestPresenter_Factory.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4298, new Class[0], InterestPresenter.class);
    if(proxy.isSupported) {
      return (InterestPresenter) proxy.result;
    }
    // The API provider is read before the session provider, since Java evaluates arguments left to
    // right; each call builds a new presenter, and this factory keeps none between calls.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static InterestPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestPresenter_Factory.changeQuickRedirect;
    // Passes a null receiver and true, matching a static method; both providers are handed to the
    // hook in declaration order.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{apiServiceProvider, statusSessionProvider}, null, changeQuickRedirect, true, 4299, new Class[]{Provider.class, Provider.class}, InterestPresenter_Factory.class);
    if(proxy.isSupported) {
      return (InterestPresenter_Factory) proxy.result;
    }
    return new InterestPresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  /**
   * Static, so a caller that already has both values can build a presenter without providers.
   */
  public static InterestPresenter newInstance(ApiService apiService, StatusSession statusSession) {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestPresenter_Factory.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{apiService, statusSession}, null, changeQuickRedirect, true, 4300, new Class[]{ApiService.class, StatusSession.class}, InterestPresenter.class);
    if(proxy.isSupported) {
      return (InterestPresenter) proxy.result;
    }
    return new InterestPresenter(apiService, statusSession);
  }
}
