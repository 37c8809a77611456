/*
 * Dagger factory that builds CircleManageSubPresenter from two providers, one for ApiService and
 * one for StatusSession. create wraps the providers in a new factory. get resolves both providers
 * at call time and passes the results to newInstance, which calls the package-private constructor,
 * so each get that is not redirected gives a fresh presenter. get, create and newInstance each
 * first ask PatchProxy whether changeQuickRedirect takes the call, and if it reports isSupported
 * they return its result cast to the expected type.
 */
package com.obvenor.bellerex.module.circle.manage.manage;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleManageSubPresenter_Factory implements Factory<CircleManageSubPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public CircleManageSubPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public CircleManageSubPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3969, new Class[0],
        CircleManageSubPresenter.class);
    if (result.isSupported) {
      return (CircleManageSubPresenter) result.result;
    }
    // The providers are read on each call rather than in the constructor, so the presenter gets
    // whatever they return at that moment.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static CircleManageSubPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    // create and newInstance are static, so they pass null as the target and true, where the
    // instance method get passes this and false.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, statusSessionProvider}, null,
        changeQuickRedirect, true, 3970, new Class[]{Provider.class, Provider.class},
        CircleManageSubPresenter_Factory.class);
    if (result.isSupported) {
      return (CircleManageSubPresenter_Factory) result.result;
    }
    return new CircleManageSubPresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  public static CircleManageSubPresenter newInstance(ApiService apiService,
      StatusSession statusSession) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, statusSession}, null, changeQuickRedirect,
        true, 3971, new Class[]{ApiService.class, StatusSession.class}, CircleManageSubPresenter.class);
    if (result.isSupported) {
      return (CircleManageSubPresenter) result.result;
    }
    return new CircleManageSubPresenter(apiService, statusSession);
  }
}
