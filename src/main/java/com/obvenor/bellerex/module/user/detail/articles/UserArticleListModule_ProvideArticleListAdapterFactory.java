/*
 * Supplies the article list adapter to the injector. get() forwards to get_2(), which fetches
 * Preferences from its provider at call time and hands it to the static provideArticleListAdapter.
 * That method calls UserArticleListModule and rejects a null result. Nothing is cached, so each
 * unpatched get() builds a new UserArticleListAdapter. create() is the entry point that wraps the
 * Preferences provider, and each method first asks PatchProxy whether to return a redirected
 * result instead.
 */
package com.obvenor.bellerex.module.user.detail.articles;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserArticleListModule_ProvideArticleListAdapterFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Queried on every get_2() call rather than at construction, so Preferences is resolved only
   * when an adapter is actually requested.
   */
  private final Provider<Preferences> preferencesProvider;

  public UserArticleListModule_ProvideArticleListAdapterFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6480, new Class[0],
        Object.class);
    if (result.isSupported) {
      return result.result;
    }
    // Untyped entry point required by Factory; the typed work is done in get_2().
    return get_2();
  }

  public ObjectAdapter<Article> get_2() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6477, new Class[0],
        ObjectAdapter.class);
    if (result.isSupported) {
      return (ObjectAdapter) result.result;
    }
    return provideArticleListAdapter(preferencesProvider.get());
  }

  public static UserArticleListModule_ProvideArticleListAdapterFactory create(Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true, 6478,
        new Class[]{Provider.class}, UserArticleListModule_ProvideArticleListAdapterFactory.class);
    if (result.isSupported) {
      return (UserArticleListModule_ProvideArticleListAdapterFactory) result.result;
    }
    return new UserArticleListModule_ProvideArticleListAdapterFactory(preferencesProvider);
  }

  /** Proxies {@link UserArticleListModule#provideArticleListAdapter(Preferences)}. */
  public static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 6479,
        new Class[]{Preferences.class}, ObjectAdapter.class);
    if (result.isSupported) {
      return (ObjectAdapter) result.result;
    }
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method ever returns null.
    return Preconditions.checkNotNull(UserArticleListModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
