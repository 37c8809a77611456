/*
 * Creates CircleCustomPresenter instances for dependency injection from five providers: the API
 * service, the status session, and the circle id, circle name and category id strings. get() calls
 * getPresenter(), which reads every provider on each call and passes the values to the static
 * newInstance. Unless a patch result is supported, each get() therefore builds a new presenter.
 * create() is the static way to build the factory itself, and each method first checks PatchProxy
 * and returns its supported result in place of the body.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleCustomPresenter_Factory implements Factory {
  /**
   * Static hook passed to every PatchProxy.proxy call here, each with its own distinct number.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  /**
   * The three String providers share one type, so only their position in the constructor and in
   * getPresenter tells them apart.
   */
  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  private final Provider<String> categoryIdProvider;

  @Override
  public Object get() {
    // Overrides the raw Factory.get(), so the result is typed Object and a supported patch result
    // is returned as is.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3884, new Class[]{}, Object.class);
    if (proxyResult.isSupported) {
      return proxyResult.result;
    }
      return getPresenter();
  }

  public CircleCustomPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<String> circleIdProvider,
      Provider<String> circleNameProvider,
      Provider<String> categoryIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
    this.categoryIdProvider = categoryIdProvider;
  }

  public CircleCustomPresenter getPresenter() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3881, new Class[]{}, CircleCustomPresenter.class);
    if (proxyResult.isSupported) {
      return (CircleCustomPresenter) proxyResult.result;
    }
          // Providers are read in the constructor's parameter order: API service, status session,
          // then circle id, circle name and category id.
          return newInstance(apiServiceProvider.get(), statusSessionProvider.get(), circleIdProvider.get(), circleNameProvider.get(), categoryIdProvider.get());
  }

  public static CircleCustomPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<String> circleIdProvider,
      Provider<String> circleNameProvider,
      Provider<String> categoryIdProvider) {
    // The target is null and the static flag is true because create is static.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider,statusSessionProvider,circleIdProvider,circleNameProvider,categoryIdProvider}, null, changeQuickRedirect, true, 3882, new Class[]{Provider.class,Provider.class,Provider.class,Provider.class,Provider.class}, CircleCustomPresenter_Factory.class);
    if (proxyResult.isSupported) {
      return (CircleCustomPresenter_Factory) proxyResult.result;
    }
      return new CircleCustomPresenter_Factory(apiServiceProvider, statusSessionProvider, circleIdProvider, circleNameProvider, categoryIdProvider);
  }

  public static CircleCustomPresenter newInstance(
      ApiService apiService,
      StatusSession statusSession,
      String circleId,
      String circleName,
      String categoryId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService,statusSession,circleId,circleName,categoryId}, null, changeQuickRedirect, true, 3883, new Class[]{ApiService.class,StatusSession.class,String.class,String.class,String.class}, CircleCustomPresenter.class);
    if (proxyResult.isSupported) {
      return (CircleCustomPresenter) proxyResult.result;
    }
      // The presenter's constructor has no access modifier, so this call works only because both
      // classes share a package.
      return new CircleCustomPresenter(apiService, statusSession, circleId, circleName, categoryId);
  }
}
