/*
 * Dagger factory that builds a new ImageArticleDetailPresenter on each get, fetching ApiService
 * and Preferences from their providers at that moment. create wraps the two providers in a
 * factory, and newInstance is the plain constructor call that get uses. Each method first lets a
 * supported PatchProxy result stand in for its return value.
 */
package com.obvenor.bellerex.module.article.detail.image;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageArticleDetailPresenter_Factory implements Factory<ImageArticleDetailPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Providers are stored instead of instances, so each get asks for its dependencies at call time,
   * and their own bindings decide whether the same object comes back.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public ImageArticleDetailPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ImageArticleDetailPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2954, new Class[0], ImageArticleDetailPresenter.class);
    if (result.isSupported) {
      return (ImageArticleDetailPresenter) result.result;
    }
    // Nothing is cached here: two get calls produce two presenters.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get());
  }

  public static ImageArticleDetailPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider,preferencesProvider}, null, changeQuickRedirect, true, 2955, new Class[]{Provider.class,Provider.class}, ImageArticleDetailPresenter_Factory.class);
    if (result.isSupported) {
      return (ImageArticleDetailPresenter_Factory) result.result;
    }
    return new ImageArticleDetailPresenter_Factory(apiServiceProvider, preferencesProvider);
  }

  /**
   * The presenter's constructor is package-private, so this same-package method is what lets the
   * factory and other callers in the package construct it.
   */
  public static ImageArticleDetailPresenter newInstance(ApiService apiService,
      Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService,preferences}, null, changeQuickRedirect, true, 2956, new Class[]{ApiService.class,Preferences.class}, ImageArticleDetailPresenter.class);
    if (result.isSupported) {
      return (ImageArticleDetailPresenter) result.result;
    }
    return new ImageArticleDetailPresenter(apiService, preferences);
  }
}
