/*
 * Factory that builds TextArticleDetailPresenter from two providers. get pulls an ApiService and a
 * Preferences from the providers at call time and passes them to newInstance. newInstance calls
 * the presenter's package-private injected constructor. create only wraps the providers and does
 * no lookups itself. Each public method first gives a PatchProxy redirect the chance to return its
 * own result.
 */
package com.obvenor.bellerex.module.article.detail.text;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextArticleDetailPresenter_Factory implements Factory<TextArticleDetailPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only stores the providers. Nothing is fetched until get, so dependencies are resolved lazily.
   */
  public TextArticleDetailPresenter_Factory(
      Provider<ApiService> apiServiceProvider, 
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TextArticleDetailPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2980, new Class[0],
        TextArticleDetailPresenter.class);
    if (result.isSupported) {
      return (TextArticleDetailPresenter) result.result;
    }
    // Each call queries both providers and builds a new presenter. Any reuse of one presenter has
    // to come from whatever wraps this factory.
    return newInstance(
        apiServiceProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point used to wire the factory. It returns a new factory per call unless a
   * redirect supplies one.
   */
  public static TextArticleDetailPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, 
      Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, preferencesProvider}, null,
        changeQuickRedirect, true, 2981, new Class[]{Provider.class, Provider.class},
        TextArticleDetailPresenter_Factory.class);
    if (result.isSupported) {
      return (TextArticleDetailPresenter_Factory) result.result;
    }
    return new TextArticleDetailPresenter_Factory(apiServiceProvider, preferencesProvider);
  }

  /**
   * Static and public so code in this package can build the presenter with explicit dependencies,
   * since the constructor itself is package-private.
   */
  public static TextArticleDetailPresenter newInstance(ApiService apiService, Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, preferences}, null, changeQuickRedirect, true,
        2982, new Class[]{ApiService.class, Preferences.class}, TextArticleDetailPresenter.class);
    if (result.isSupported) {
      return (TextArticleDetailPresenter) result.result;
    }
    return new TextArticleDetailPresenter(apiService, preferences);
  }
}
