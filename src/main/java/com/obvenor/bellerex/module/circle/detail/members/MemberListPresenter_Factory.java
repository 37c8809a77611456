/*
 * Creates MemberListPresenter instances for dependency injection from an API service provider and
 * a circle id provider. get() delegates to getPresenter(), which reads both providers on each call
 * and passes the values to the static newInstance. newInstance calls the presenter's
 * package-private constructor. create() builds the factory from the two providers, and each method
 * first asks PatchProxy and returns a supported result in place of its own body.
 */
package com.obvenor.bellerex.module.circle.detail.members;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberListPresenter_Factory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The circle id provider is read again on every getPresenter() call.
   */
  private final Provider<String> circleIdProvider;

  @Override
  public Object get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3899, new Class[]{}, Object.class);
    if (proxyResult.isSupported) {
      return proxyResult.result;
    }
      // Overrides the raw Factory.get(), so a supported patch result is returned untyped.
      return getPresenter();
  }

  public MemberListPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<String> circleIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.circleIdProvider = circleIdProvider;
  }

  public MemberListPresenter getPresenter() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3896, new Class[]{}, MemberListPresenter.class);
    if (proxyResult.isSupported) {
      return (MemberListPresenter) proxyResult.result;
    }
          // Providers are read in the constructor's parameter order: API service, then circle id.
          return newInstance(apiServiceProvider.get(), circleIdProvider.get());
  }

  public static MemberListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<String> circleIdProvider) {
    // The target is null and the static flag is true because create is static.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider,circleIdProvider}, null, changeQuickRedirect, true, 3897, new Class[]{Provider.class,Provider.class}, MemberListPresenter_Factory.class);
    if (proxyResult.isSupported) {
      return (MemberListPresenter_Factory) proxyResult.result;
    }
      return new MemberListPresenter_Factory(apiServiceProvider, circleIdProvider);
  }

  public static MemberListPresenter newInstance(ApiService apiService, String circleId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService,circleId}, null, changeQuickRedirect, true, 3898, new Class[]{ApiService.class,String.class}, MemberListPresenter.class);
    if (proxyResult.isSupported) {
      return (MemberListPresenter) proxyResult.result;
    }
      // Unless a patch result is supported, each call builds a new presenter, so presenters built
      // here never share paging state.
      return new MemberListPresenter(apiService, circleId);
  }
}
