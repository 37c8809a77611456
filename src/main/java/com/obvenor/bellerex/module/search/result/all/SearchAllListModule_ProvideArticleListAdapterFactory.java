/*
 * Supplies the article list adapter for the search-all screen as a Dagger Factory. get pulls
 * Preferences from the held provider and passes it to the static provideArticleListAdapter. That
 * method delegates to SearchAllListModule.provideArticleListAdapter and rejects a null result.
 * Each public entry first asks PatchProxy, through the shared static changeQuickRedirect, whether
 * a replacement implementation applies; when the proxy result reports isSupported, its result is
 * cast and returned instead of the normal path. create is the static way to build a factory around
 * a Preferences provider.
 */
package com.obvenor.bellerex.module.search.result.all;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unused", "SameReturnValue"})
public final class SearchAllListModule_ProvideArticleListAdapterFactory implements Factory<ArticleListAdapter> {
  // Static hook passed to every PatchProxy.proxy call in this class, so all instances and the
  // static methods consult the same value.
  public static ChangeQuickRedirect changeQuickRedirect;

  // Resolved anew on each get call, so the adapter is built from whatever Preferences the provider
  // returns at that moment rather than one captured at construction.
  private final Provider<Preferences> preferencesProvider;

  public SearchAllListModule_ProvideArticleListAdapterFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArticleListAdapter get() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0] , this, changeQuickRedirect, false, 5603, new Class[0], ArticleListAdapter.class);
      if (proxyResult.isSupported) {
          return (ArticleListAdapter) proxyResult.result;
      }
      return provideArticleListAdapter(preferencesProvider.get());
  }

  public static SearchAllListModule_ProvideArticleListAdapterFactory create(
      Provider<Preferences> preferencesProvider) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true, 5604, new Class[]{Provider.class}, SearchAllListModule_ProvideArticleListAdapterFactory.class);
      if (proxyResult.isSupported) {
          return (SearchAllListModule_ProvideArticleListAdapterFactory) proxyResult.result;
      }
      return new SearchAllListModule_ProvideArticleListAdapterFactory(preferencesProvider);
  }

  /**
   * Proxies {@link dagger.Provides} methods.
   */
  public static ArticleListAdapter provideArticleListAdapter(Preferences preferences) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5605, new Class[]{Preferences.class}, ArticleListAdapter.class);
      if (proxyResult.isSupported) {
          return (ArticleListAdapter) proxyResult.result;
      }
      return Preconditions.checkNotNull(
        SearchAllListModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
