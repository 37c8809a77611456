/*
 * Builds ChapterListPresenter instances from providers for the API service, the album id and the
 * article id. get reads one value from each provider and passes them to newInstance, which calls
 * the presenter's package-private constructor. create and newInstance are static, so a caller can
 * build the factory or a presenter directly. Every method first lets PatchProxy return a patched
 * result.
 */
package com.obvenor.bellerex.module.article.chapter;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", 
    "rawtypes"
})
public final class ChapterListPresenter_Factory implements Factory<ChapterListPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  // The two String providers are told apart only by position. The second constructor argument must
  // supply the albumId-named value and the third the articleId-named one, otherwise the presenter
  // would receive the wrong id.
  private final Provider<String> albumIdProvider;

  private final Provider<String> articleIdProvider;

  public ChapterListPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<String> albumIdProvider, Provider<String> articleIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.albumIdProvider = albumIdProvider;
    this.articleIdProvider = articleIdProvider;
  }

  @Override
  public ChapterListPresenter get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2742, new Class[0], ChapterListPresenter.class);
    // The providers are read in constructor order on every get, which yields a new presenter each
    // time. The activity-scoped @Binds in ChapterListModule keeps one presenter per activity.
    return patchProxyResult.isSupported ? ((ChapterListPresenter) patchProxyResult.result) : newInstance(apiServiceProvider.get(), albumIdProvider.get(), articleIdProvider.get());
    
  }

  public static ChapterListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<String> albumIdProvider, Provider<String> articleIdProvider) {
    
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, albumIdProvider, articleIdProvider}, null, changeQuickRedirect, true, 2743, new Class[]{Provider.class, Provider.class, Provider.class}, ChapterListPresenter_Factory.class);
    return patchProxyResult.isSupported ? ((ChapterListPresenter_Factory) patchProxyResult.result) : new ChapterListPresenter_Factory(apiServiceProvider, albumIdProvider, articleIdProvider);
    
  }

  public static ChapterListPresenter newInstance(ApiService apiService, String albumId,
      String articleId) {
    
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{apiService, albumId, articleId}, null, changeQuickRedirect, true, 2744, new Class[]{ApiService.class, String.class, String.class}, ChapterListPresenter.class);
    // The arguments are passed through unchanged, with no null check, so a null from any provider
    // reaches the presenter.
    return patchProxyResult.isSupported ? ((ChapterListPresenter) patchProxyResult.result) : new ChapterListPresenter(apiService, albumId, articleId);
    
  }
}
