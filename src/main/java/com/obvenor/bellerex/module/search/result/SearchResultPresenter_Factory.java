/*
 * Creates SearchResultPresenter objects for Dagger. get() resolves an ApiService from its provider
 * on each call but passes the keyword Provider itself to the presenter, which reads the keyword
 * only when it loads data. create and newInstance are static entry points. Like get(), each of
 * them returns a PatchProxy result instead when that result reports isSupported.
 */
package com.obvenor.bellerex.module.search.result;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;
  /**
   * Passed on unread; resolving it here would fix the keyword at construction time.
   */
  private final Provider<String> keywordsProvider;

  public SearchResultPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<String> keywordsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.keywordsProvider = keywordsProvider;
  }

  @Override
  public SearchResultPresenter get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5520, new Class[0], SearchResultPresenter.class);
      if (result.isSupported) {
          return (SearchResultPresenter) result.result;
      } else {
          // Returns a new presenter on every call; no instance is cached in this factory.
          return newInstance(apiServiceProvider.get(), keywordsProvider);
      }
  }

  public static SearchResultPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<String> keywordsProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, keywordsProvider}, null, changeQuickRedirect, true, 5521, new Class[]{Provider.class, Provider.class}, SearchResultPresenter_Factory.class);
      if (result.isSupported) {
          return (SearchResultPresenter_Factory) result.result;
      } else {
          return new SearchResultPresenter_Factory(apiServiceProvider, keywordsProvider);
      }
  }

  /**
   * Builds the presenter directly from ready arguments. This works because this class shares a
   * package with the presenter's package-private constructor.
   */
  public static SearchResultPresenter newInstance(
      ApiService apiService, Provider<String> keywordsProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, keywordsProvider}, null, changeQuickRedirect, true, 5522, new Class[]{ApiService.class, Provider.class}, SearchResultPresenter.class);
      if (result.isSupported) {
          return (SearchResultPresenter) result.result;
      } else {
          return new SearchResultPresenter(apiService, keywordsProvider);
      }
  }
}
