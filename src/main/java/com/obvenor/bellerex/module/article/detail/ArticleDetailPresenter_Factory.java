/*
 * Builds ArticleDetailPresenter for Dagger from two providers, one for ApiService and one for the
 * article id string. create() makes a new factory on each call, with no shared singleton, unlike
 * the no-argument factories. Each get() asks both providers again and builds a new presenter
 * through newInstance. As elsewhere, every method returns a patch result when PatchProxy reports
 * one.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Queried on each get_2() call and not cached here, so whether the service is shared depends on
   * the Provider passed in.
   */
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the id that the presenter later sends with both of its requests; it is read again for
   * every new presenter.
   */
  private final Provider<String> articleIdProvider;

  public ArticleDetailPresenter_Factory(Provider<ApiService> apiServiceProvider,
                                        Provider<String> articleIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.articleIdProvider = articleIdProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2814, new Class[]{}, Object.class);
    if (patchProxyResult.isSupported) {
      return patchProxyResult.result;
    }
    return get_2();
  }

  public ArticleDetailPresenter get_2() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2811, new Class[]{}, ArticleDetailPresenter.class);
    if (patchProxyResult.isSupported) {
      return (ArticleDetailPresenter) patchProxyResult.result;
    }
    // The providers are called in constructor order, service first and then article id, and the
    // values go straight into newInstance.
    return newInstance(apiServiceProvider.get(), articleIdProvider.get());
  }

  public static ArticleDetailPresenter_Factory create(Provider<ApiService> apiServiceProvider,
                                                      Provider<String> articleIdProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, articleIdProvider}, null, changeQuickRedirect, true, 2812, new Class[]{Provider.class, Provider.class}, ArticleDetailPresenter_Factory.class);
    if (patchProxyResult.isSupported) {
      return (ArticleDetailPresenter_Factory) patchProxyResult.result;
    }
    // Unlike the stateless factories, this one holds providers, so each create() call returns a
    // new object.
    return new ArticleDetailPresenter_Factory(apiServiceProvider, articleIdProvider);
  }

  /**
   * Public static entry point that builds the presenter from ready values, which matters because
   * the presenter's constructor is package-private.
   */
  public static ArticleDetailPresenter newInstance(ApiService apiService, String articleId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{apiService, articleId}, null, changeQuickRedirect, true, 2813, new Class[]{ApiService.class, String.class}, ArticleDetailPresenter.class);
    if (patchProxyResult.isSupported) {
      return (ArticleDetailPresenter) patchProxyResult.result;
    }
    return new ArticleDetailPresenter(apiService, articleId);
  }
}
