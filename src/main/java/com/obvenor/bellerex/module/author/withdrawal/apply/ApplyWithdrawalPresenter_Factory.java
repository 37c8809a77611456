/*
 * Creates ApplyWithdrawalPresenter instances for the injection graph. get() takes an ApiService
 * from the stored provider and hands it to newInstance(), which calls the presenter's
 * package-private constructor. Each get() yields a new presenter; ApplyWithdrawalModule binds it
 * under ActivityScoped, which applies per-activity scoping to the Presenter binding. As in the
 * other factories, PatchProxy may supply any method's result instead.
 */
package com.obvenor.bellerex.module.author.withdrawal.apply;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyWithdrawalPresenter_Factory implements Factory<ApplyWithdrawalPresenter> {
  static public ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ApiService> apiServiceProvider;

  public ApplyWithdrawalPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApplyWithdrawalPresenter get() {
    // When the patch supports get(), the provider is not consulted at all.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3323, new Class[0], ApplyWithdrawalPresenter.class);
    if (result.isSupported) {
      return (ApplyWithdrawalPresenter) result.result;
    }
    return newInstance(apiServiceProvider.get());//未打补丁正常方法执行
  }

  public static ApplyWithdrawalPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    // Outside a patch, create() returns a new factory each time, unlike the shared holder instance
    // used by the fragment factory.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider}, null, changeQuickRedirect, true, 3324, new Class[]{Provider.class}, ApplyWithdrawalPresenter_Factory.class);
    if (result.isSupported) {
      return (ApplyWithdrawalPresenter_Factory) result.result;
    }
  return new ApplyWithdrawalPresenter_Factory(apiServiceProvider);
  }

  public static ApplyWithdrawalPresenter newInstance(ApiService apiService) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService}, null, changeQuickRedirect, true, 3325, new Class[]{ApiService.class}, ApplyWithdrawalPresenter.class);
    if (result.isSupported) {
      return (ApplyWithdrawalPresenter) result.result;
    }
  return new ApplyWithdrawalPresenter(apiService);
  }
}
