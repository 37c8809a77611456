/*
 * Builds SearchAlbumListPresenter instances for dependency injection from two providers. The API
 * service is resolved on each get, but the keywords provider itself is handed to the presenter.
 * get calls getPresenter, getPresenter calls newInstance, and create is the static way to build
 * the factory. Each method first asks PatchProxy whether changeQuickRedirect takes over the call,
 * and if it does, returns that result without running the body.
 */
package com.obvenor.bellerex.module.search.result.albums;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAlbumListPresenter_Factory implements Factory {
  /**
   * One static redirect slot for the whole class; every method passes it to PatchProxy before
   * doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> keywordsProvider;

  public SearchAlbumListPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<String> keywordsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.keywordsProvider = keywordsProvider;
  }

  public SearchAlbumListPresenter getPresenter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5548, new Class[0], SearchAlbumListPresenter.class);
    if (result.isSupported) { return (SearchAlbumListPresenter) result.result;}
    // Only the API service is resolved here; keywordsProvider goes in unresolved, so the presenter
    // decides when to read the keywords.
    return newInstance(apiServiceProvider.get(), keywordsProvider);
  }

  public static SearchAlbumListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<String> keywordsProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, keywordsProvider}, null, changeQuickRedirect, true, 5549, new Class[]{Provider.class, Provider.class}, SearchAlbumListPresenter_Factory.class);
    if (result.isSupported) { return (SearchAlbumListPresenter_Factory) result.result;}
    return new SearchAlbumListPresenter_Factory(apiServiceProvider, keywordsProvider);
  }

  public static SearchAlbumListPresenter newInstance(ApiService apiService, Provider<String> keywords) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, keywords}, null, changeQuickRedirect, true, 5550, new Class[]{ApiService.class, Provider.class}, SearchAlbumListPresenter.class);
    if (result.isSupported) { return (SearchAlbumListPresenter) result.result;}
    return new SearchAlbumListPresenter(apiService, keywords);
  }

  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5551, new Class[0], Object.class);
    if (result.isSupported) { return result.result;}
    return getPresenter();
  }
}
