/*
 * Builds RankingListPresenter objects for Dagger from two providers, one giving the ApiService and
 * one giving the user id String. get() pulls a fresh value from each provider on every call and
 * passes them to newInstance, which calls the presenter constructor. create() only wraps the two
 * providers in a new factory. Each method first asks the Robust PatchProxy whether a hot patch
 * handles the call, and returns the patched result if it does.
 */
package com.obvenor.bellerex.module.user.detail.ranking;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingListPresenter_Factory implements Factory<RankingListPresenter> {
  /**
   * Static redirect hook that PatchProxy checks before each method here runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> userIdProvider;

  public RankingListPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public RankingListPresenter get() {
    // The providers are read only after the patch check, so a patched get() skips both provider
    // calls.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6525, new Class[0], RankingListPresenter.class);
    if (proxyResult.isSupported) {
      return (RankingListPresenter) proxyResult.result;
    }
    // Provider order matters: the api service comes first and the user id second, matching
    // newInstance's parameters.
    return newInstance(apiServiceProvider.get(), userIdProvider.get());
  }

  public static RankingListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, userIdProvider}, null, changeQuickRedirect, true, 6526, new Class[]{Provider.class, Provider.class}, RankingListPresenter_Factory.class);
    if (proxyResult.isSupported) {
      return (RankingListPresenter_Factory) proxyResult.result;
    }
    return new RankingListPresenter_Factory(apiServiceProvider, userIdProvider);
  }

  /**
   * Static, so callers that already hold both values can build a presenter without any providers.
   */
  public static RankingListPresenter newInstance(ApiService apiService, String userId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService, userId}, null, changeQuickRedirect, true, 6527, new Class[]{ApiService.class, String.class}, RankingListPresenter.class);
    if (proxyResult.isSupported) {
      return (RankingListPresenter) proxyResult.result;
    }
    return new RankingListPresenter(apiService, userId);
  }
}
