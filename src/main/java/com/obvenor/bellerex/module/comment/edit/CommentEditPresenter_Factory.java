/*
 * Dagger factory that builds CommentEditPresenter from a provider of ApiService and a provider of
 * Preferences. create wraps the two providers in a new factory. get resolves them and passes the
 * values to newInstance, which calls the package-private constructor. get, create and newInstance
 * each first ask PatchProxy whether changeQuickRedirect takes the call and, if it reports
 * isSupported, return its result instead.
 */
package com.obvenor.bellerex.module.comment.edit;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentEditPresenter_Factory implements Factory<CommentEditPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public CommentEditPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommentEditPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3991, new Class[0],
        CommentEditPresenter.class);
    if (result.isSupported) {
      return (CommentEditPresenter) result.result;
    }
    // Both providers are read on every call, so each get that is not redirected gives a new
    // presenter built from their current values.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get());
  }

  public static CommentEditPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, preferencesProvider}, null,
        changeQuickRedirect, true, 3992, new Class[]{Provider.class, Provider.class},
        CommentEditPresenter_Factory.class);
    if (result.isSupported) {
      return (CommentEditPresenter_Factory) result.result;
    }
    return new CommentEditPresenter_Factory(apiServiceProvider, preferencesProvider);
  }

  public static CommentEditPresenter newInstance(ApiService apiService,
      Preferences preferences) {
    // Being static, newInstance can also build the presenter straight from dependencies that are
    // already resolved, with no factory or providers involved.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, preferences}, null, changeQuickRedirect,
        true, 3993, new Class[]{ApiService.class, Preferences.class}, CommentEditPresenter.class);
    if (result.isSupported) {
      return (CommentEditPresenter) result.result;
    }
    return new CommentEditPresenter(apiService, preferences);
  }
}
