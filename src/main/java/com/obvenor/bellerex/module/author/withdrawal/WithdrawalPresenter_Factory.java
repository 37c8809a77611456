/*
 * Builds WithdrawalPresenter instances for the injection graph. create() wraps an ApiService
 * provider, and each get() pulls an ApiService from it and passes it to newInstance(), so every
 * call makes a new presenter. Each method first lets PatchProxy supply the result when the patch
 * supports the call.
 */
package com.obvenor.bellerex.module.author.withdrawal;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalPresenter_Factory implements Factory<WithdrawalPresenter> {
  static public ChangeQuickRedirect changeQuickRedirect;
  /**
   * Read on every get() rather than at construction, so the service is resolved only when a
   * presenter is needed.
   */
  private final Provider<ApiService> apiServiceProvider;

  public WithdrawalPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WithdrawalPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3290, new Class[0], WithdrawalPresenter.class);
    if (result.isSupported) {
      return (WithdrawalPresenter) result.result;
    }
    return newInstance(apiServiceProvider.get());//未打补丁正常方法执行
  }

  public static WithdrawalPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider}, null, changeQuickRedirect, true, 3291, new Class[]{Provider.class}, WithdrawalPresenter_Factory.class);
    if (result.isSupported) {
      return (WithdrawalPresenter_Factory) result.result;
    }
  return new WithdrawalPresenter_Factory(apiServiceProvider);
  }

  public static WithdrawalPresenter newInstance(ApiService apiService) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService}, null, changeQuickRedirect, true, 3292, new Class[]{ApiService.class}, WithdrawalPresenter.class);
    if (result.isSupported) {
      return (WithdrawalPresenter) result.result;
    }
  // Calls the package-private injected constructor, which is reachable because this class shares
  // its package.
  return new WithdrawalPresenter(apiService);
  }
}
