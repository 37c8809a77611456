/*
 * Dagger factory that creates RecommendPresenter from providers of ApiService and StatusSession.
 * get resolves both providers and hands them to newInstance, which calls the presenter's
 * package-private @Inject constructor; create only wraps the providers. Every method first offers
 * a loaded Robust patch the chance to return its own result.
 */
package com.obvenor.bellerex.module.square.recommend;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Both providers are kept unresolved until get, so building the factory calls neither of them.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public RecommendPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public RecommendPresenter get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6250, new Class[0], RecommendPresenter.class);
    if (proxyResult.isSupported) {
      return (RecommendPresenter) proxyResult.result;
    }

    // Each call builds a new presenter, and the two providers are resolved in the order the
    // constructor takes them.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static RecommendPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, statusSessionProvider}, null, changeQuickRedirect, true, 6251, new Class[]{Provider.class, Provider.class}, RecommendPresenter_Factory.class);
    if (proxyResult.isSupported) {
      return (RecommendPresenter_Factory) proxyResult.result;
    }

    return new RecommendPresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  public static RecommendPresenter newInstance(ApiService apiService, StatusSession statusSession) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService, statusSession}, null, changeQuickRedirect, true, 6252, new Class[]{ApiService.class, StatusSession.class}, RecommendPresenter.class);
    if (proxyResult.isSupported) {
      return (RecommendPresenter) proxyResult.result;
    }

    // The constructor has no access modifier, so this call compiles only while the factory stays
    // in the presenter's package.
    return new RecommendPresenter(apiService, statusSession);
  }
}
