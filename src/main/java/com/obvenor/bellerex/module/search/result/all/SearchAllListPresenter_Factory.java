/*
 * Builds SearchAllListPresenter instances for Dagger. get resolves the ApiService at once but
 * passes the keywords Provider itself, so the presenter reads keywords lazily on each request.
 * create wraps the two providers in a factory, and newInstance is the static constructor path that
 * get ends in. Each entry point first lets PatchProxy, keyed by the shared static
 * changeQuickRedirect, return a substitute result when it is flagged supported.
 */
package com.obvenor.bellerex.module.search.result.all;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SearchAllListPresenter_Factory implements Factory<SearchAllListPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> keywordsProvider;

  public SearchAllListPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<String> keywordsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.keywordsProvider = keywordsProvider;
  }

  @Override
  public SearchAllListPresenter get() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0] , this, changeQuickRedirect, false, 5618, new Class[0], SearchAllListPresenter.class);
      if (proxyResult.isSupported) {
          return (SearchAllListPresenter) proxyResult.result;
      }
      // The keywords provider is passed unresolved; calling get on it here would fix the keyword
      // string at construction time.
      return newInstance(apiServiceProvider.get(), keywordsProvider);
  }

  public static SearchAllListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<String> keywordsProvider) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, keywordsProvider}, null, changeQuickRedirect, true, 5619, new Class[]{Provider.class, Provider.class}, SearchAllListPresenter_Factory.class);
      if (proxyResult.isSupported) {
          return (SearchAllListPresenter_Factory) proxyResult.result;
      }
      return new SearchAllListPresenter_Factory(apiServiceProvider, keywordsProvider);
  }

  public static SearchAllListPresenter newInstance(
      ApiService apiService, Provider<String> keywords) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService, keywords}, null, changeQuickRedirect, true, 5620, new Class[]{ApiService.class, Provider.class}, SearchAllListPresenter.class);
      if (proxyResult.isSupported) {
          return (SearchAllListPresenter) proxyResult.result;
      }
      // Reachable from this class because the presenter constructor is package-private and both
      // classes share a package.
      return new SearchAllListPresenter(apiService, keywords);
  }
}
