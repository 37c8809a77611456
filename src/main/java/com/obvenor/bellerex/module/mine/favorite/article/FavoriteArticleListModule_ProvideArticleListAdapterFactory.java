/*
 * Dagger factory that produces the favorite-article adapter on demand. get() pulls Preferences
 * from its provider and delegates to the static provideArticleListAdapter, which calls the module
 * method and rejects a null result. create() is the static way to build the factory. Each public
 * method first asks the hot-patch proxy whether a patch replaces it, and returns the patch's
 * result if so.
 */
package com.obvenor.bellerex.module.mine.favorite.article;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the adapter provided by {@link FavoriteArticleListModule}.
 */
@SuppressWarnings("unchecked")
public final class FavoriteArticleListModule_ProvideArticleListAdapterFactory
    implements Factory<ObjectAdapter<Article>> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Resolved lazily: Preferences is fetched on each get() call, not when the factory is
   * constructed.
   */
  private final Provider<Preferences> preferencesProvider;

  public FavoriteArticleListModule_ProvideArticleListAdapterFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<Article> get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4831, new Class[0], ObjectAdapter.class);
    return result.isSupported ? (ObjectAdapter<Article>) result.result : provideArticleListAdapter(preferencesProvider.get());
  }

  public static FavoriteArticleListModule_ProvideArticleListAdapterFactory create(
      Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true, 4832, new Class[]{Provider.class}, FavoriteArticleListModule_ProvideArticleListAdapterFactory.class);
    // create() keeps no cache; each call makes a new factory around the given provider without
    // calling it.
    return result.isSupported ? (FavoriteArticleListModule_ProvideArticleListAdapterFactory) result.result : new FavoriteArticleListModule_ProvideArticleListAdapterFactory(preferencesProvider);
  }

  public static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 4833, new Class[]{Preferences.class}, ObjectAdapter.class);
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, because the binding is not declared @Nullable.
    return result.isSupported ? (ObjectAdapter<Article>) result.result : Preconditions.checkNotNull(
        FavoriteArticleListModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
