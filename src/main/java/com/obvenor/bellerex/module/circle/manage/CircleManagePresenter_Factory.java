/*
 * Dagger factory that builds CircleManagePresenter from two Providers. get pulls an ApiService and
 * a StatusSession from the providers on every call and passes them to newInstance, which calls the
 * presenter's package-private constructor; create only wraps the two providers. Like the other
 * classes here, each method first returns a Robust patch result when PatchProxy reports one.
 */
package com.obvenor.bellerex.module.circle.manage;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleManagePresenter_Factory implements Factory<CircleManagePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read on every get call, so whether presenters share an ApiService depends on this provider,
     * not on the factory.
     */
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<StatusSession> statusSessionProvider;

    public CircleManagePresenter_Factory(
            Provider<ApiService> apiServiceProvider,
            Provider<StatusSession> statusSessionProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.statusSessionProvider = statusSessionProvider;
    }

  @Override
  public CircleManagePresenter get() {
    // Instance method, so this is passed as the patch target with false; the static methods below
    // pass null and true instead.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3938, new Class[0], CircleManagePresenter.class);
    if (result.isSupported) {
        return (CircleManagePresenter) result.result;
    }
    // Nothing is cached: two get calls build two separate presenters.
    return newInstance(
        apiServiceProvider.get(),
        statusSessionProvider.get());
  }

  public static CircleManagePresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {

      PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, statusSessionProvider}, null, changeQuickRedirect, true, 3939, new Class[]{Provider.class, Provider.class}, CircleManagePresenter_Factory.class);
      if (result.isSupported) {
          return (CircleManagePresenter_Factory) result.result;
      }
      return new CircleManagePresenter_Factory(
          apiServiceProvider,
          statusSessionProvider);
  }

  /**
   * Public static entry point so that code outside this package can build the presenter, whose
   * constructor is package-private.
   */
  public static CircleManagePresenter newInstance(
      ApiService apiService, StatusSession statusSession) {

      PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, statusSession}, null, changeQuickRedirect, true, 3940, new Class[]{ApiService.class, StatusSession.class}, CircleManagePresenter.class);
      if (result.isSupported) {
          return (CircleManagePresenter) result.result;
      }
      return new CircleManagePresenter(
          apiService,
          statusSession);
  }
}
