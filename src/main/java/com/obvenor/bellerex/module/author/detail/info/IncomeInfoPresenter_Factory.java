/*
 * Creates IncomeInfoPresenter objects for the graph from two providers, one for ApiService and one
 * for the named type. get() asks both providers on each call and passes their values to
 * newInstance, which calls the constructor directly. create() only stores the providers. As
 * elsewhere in this package, each method first lets an installed hot patch supply the result.
 */
package com.obvenor.bellerex.module.author.detail.info;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeInfoPresenter_Factory implements Factory<IncomeInfoPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Integer> typeProvider;

  public IncomeInfoPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Integer> typeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public IncomeInfoPresenter get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3245, new Class[0], IncomeInfoPresenter.class);
    if (proxyResult.isSupported) {
      return (IncomeInfoPresenter)proxyResult.result;
    }
    // typeProvider's Integer is unboxed into the int parameter. A new presenter is built on every
    // get(), so any sharing must come from whatever wraps this factory.
    return newInstance(apiServiceProvider.get(), typeProvider.get());
  }

  public static IncomeInfoPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Integer> typeProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider,typeProvider,}, null, changeQuickRedirect, true, 3246, new Class[]{Provider.class,Provider.class}, IncomeInfoPresenter_Factory.class);
    if (proxyResult.isSupported) {
      return (IncomeInfoPresenter_Factory)proxyResult.result;
    }
    return new IncomeInfoPresenter_Factory(apiServiceProvider,typeProvider);
  }

  /**
   * Static and public, so code outside the package can reach the package-private constructor
   * through this one method.
   */
  public static IncomeInfoPresenter newInstance(ApiService apiService, int type) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService,type,}, null, changeQuickRedirect, true, 3247, new Class[]{ApiService.class,int.class}, IncomeInfoPresenter.class);
    if (proxyResult.isSupported) {
      return (IncomeInfoPresenter)proxyResult.result;
    }
    return new IncomeInfoPresenter(apiService,type);
  }
}
