/*
 * Builds RegisterPhonePresenter instances for the injection graph: get pulls an ApiService and the
 * boxed type from their providers and passes them to newInstance, which calls the package-level
 * constructor. create wraps the two providers in a new factory. Each method first lets a Robust
 * PatchProxy redirect supply the result.
 */
package com.obvenor.bellerex.module.accounts.register;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPhonePresenter_Factory implements Factory<RegisterPhonePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Integer> typeProvider;

  public RegisterPhonePresenter_Factory(Provider<ApiService> provider, Provider<Integer> provider2) {
    this.apiServiceProvider = provider;
    this.typeProvider = provider2;
  }

  @Override
  public RegisterPhonePresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2485, new Class[0], RegisterPhonePresenter.class);
    if (result.isSupported) {
      return (RegisterPhonePresenter) result.result;
    }
    // intValue unboxes the type for the constructor's int parameter, so a null from typeProvider
    // would throw NullPointerException here; a new presenter is built on every get.
    return newInstance(this.apiServiceProvider.get(), this.typeProvider.get().intValue());
  }

  public static RegisterPhonePresenter_Factory create(Provider<ApiService> provider, Provider<Integer> provider2) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{provider, provider2}, null, changeQuickRedirect, true, 2486, new Class[]{Provider.class, Provider.class}, RegisterPhonePresenter_Factory.class);
    if (result.isSupported) {
      return (RegisterPhonePresenter_Factory) result.result;
    }
    return new RegisterPhonePresenter_Factory(provider, provider2);
  }

  public static RegisterPhonePresenter newInstance(ApiService apiService, int type) {
    // The int is boxed so PatchProxy can carry it in its Object[] argument array, while
    // Integer.TYPE describes the original primitive parameter.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, new Integer(type)}, null, changeQuickRedirect, true, 2487, new Class[]{ApiService.class, Integer.TYPE}, RegisterPhonePresenter.class);
    if (result.isSupported) {
      return (RegisterPhonePresenter) result.result;
    }
    return new RegisterPhonePresenter(apiService, type);
  }
}
