/*
 * Dagger factory that builds a LoginPresenter from a StatusSession provider. create wraps the
 * provider, get asks it for a StatusSession on each call and passes that to newInstance, and
 * newInstance calls the package-private constructor. Every method is routed through the Robust
 * patch proxy first.
 */
package com.obvenor.bellerex.module.accounts;

import com.obvenor.bellerex.data.local.StatusSession;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<StatusSession> statusSessionProvider;

  public LoginPresenter_Factory(Provider<StatusSession> statusSessionProvider) {
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public LoginPresenter get() {
    // If an installed patch supports this method, its returned presenter is used and the provider
    // is not asked.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2277, new Class[0],
        LoginPresenter.class);
    if (result.isSupported) {
      return (LoginPresenter) result.result;
    }

    // Each call builds a new presenter; any reuse comes from the scope set in LoginModule.
    return newInstance(statusSessionProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<StatusSession> statusSessionProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{statusSessionProvider}, null, changeQuickRedirect, true,
        2278, new Class[]{Provider.class}, LoginPresenter_Factory.class);
    if (result.isSupported) {
      return (LoginPresenter_Factory) result.result;
    }

    return new LoginPresenter_Factory(statusSessionProvider);
  }

  public static LoginPresenter newInstance(StatusSession statusSession) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{statusSession}, null, changeQuickRedirect, true, 2279,
        new Class[]{StatusSession.class}, LoginPresenter.class);
    if (result.isSupported) {
      return (LoginPresenter) result.result;
    }

    return new LoginPresenter(statusSession);
  }
}
