/*
 * Builds CircleDetailPresenter instances for injection from five providers: API service, DAO
 * session, status session, circle id and circle name. get() delegates to getPresenter(), which
 * reads every provider and passes the values to the static newInstance. newInstance calls the
 * presenter's package-private constructor. create() builds the factory itself. Each method except
 * the constructor first asks PatchProxy, through the shared static changeQuickRedirect, whether a
 * replacement result is supported and returns it if so.
 */
package com.obvenor.bellerex.module.circle.detail;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleDetailPresenter_Factory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public Object get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3754, new Class[0], Object.class);
    return proxyResult.isSupported ? proxyResult.result : getPresenter();
  }

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<StatusSession> statusSessionProvider;

  /**
   * This and circleNameProvider are both Provider<String>, so the compiler cannot catch them being
   * swapped. Only the argument order in the constructor and in create keeps the id and the name
   * apart.
   */
  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  public CircleDetailPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<StatusSession> statusSessionProvider,
      Provider<String> circleIdProvider, Provider<String> circleNameProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
  }

  public CircleDetailPresenter getPresenter() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3751, new Class[0], CircleDetailPresenter.class);
    // Each call reads all five providers again and builds a new presenter. The factory caches
    // nothing, so two get() calls yield two separate presenters unless a patch intervenes.
    return proxyResult.isSupported ? (CircleDetailPresenter) proxyResult.result : newInstance(apiServiceProvider.get(), daoSessionProvider.get(), statusSessionProvider.get(), circleIdProvider.get(), circleNameProvider.get());
  }

  public static CircleDetailPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<StatusSession> statusSessionProvider,
      Provider<String> circleIdProvider, Provider<String> circleNameProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, daoSessionProvider, statusSessionProvider, circleIdProvider, circleNameProvider}, null, changeQuickRedirect, true, 3752, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, CircleDetailPresenter_Factory.class);
    return proxyResult.isSupported ? (CircleDetailPresenter_Factory) proxyResult.result : new CircleDetailPresenter_Factory(apiServiceProvider, daoSessionProvider, statusSessionProvider, circleIdProvider, circleNameProvider);
  }

  public static CircleDetailPresenter newInstance(ApiService apiService, DaoSession daoSession,
      StatusSession statusSession, String circleId, String circleName) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService, daoSession, statusSession, circleId, circleName}, null, changeQuickRedirect, true, 3753, new Class[]{ApiService.class, DaoSession.class, StatusSession.class, String.class, String.class}, CircleDetailPresenter.class);
    return proxyResult.isSupported ? (CircleDetailPresenter) proxyResult.result : new CircleDetailPresenter(apiService, daoSession, statusSession, circleId, circleName);
  }
}
