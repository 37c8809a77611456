/*
 * Supplies the ObjectAdapter<Article> used by the article search list as a Dagger Factory. get
 * pulls Preferences from the held provider and passes it to the static provideArticleListAdapter.
 * That method delegates to SearchArticleListModule.provideArticleListAdapter and throws with the
 * quoted message if the result is null. Each entry point first gives PatchProxy, keyed by the
 * shared static changeQuickRedirect, the chance to return a substitute; a result flagged
 * isSupported is cast and returned instead. create builds a factory around a Preferences provider.
 */
package com.obvenor.bellerex.module.search.result.articles;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unused", "SameReturnValue"})
public final class SearchArticleListModule_ProvideArticleListAdapterFactory implements Factory<ObjectAdapter<Article>> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Preferences> preferencesProvider;

  public SearchArticleListModule_ProvideArticleListAdapterFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<Article> get() {
      // The return type is given as the raw ObjectAdapter class because a Class object cannot
      // carry the Article type argument. For the same reason, the cast on the supported path is
      // unchecked.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0] , this, changeQuickRedirect, false, 5631, new Class[0], ObjectAdapter.class);
      if (proxyResult.isSupported) {
          return (ObjectAdapter) proxyResult.result;
      }
      return provideArticleListAdapter(preferencesProvider.get());
  }

  public static SearchArticleListModule_ProvideArticleListAdapterFactory create(
      Provider<Preferences> preferencesProvider) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true, 5632, new Class[]{Provider.class}, SearchArticleListModule_ProvideArticleListAdapterFactory.class);
      if (proxyResult.isSupported) {
          return (SearchArticleListModule_ProvideArticleListAdapterFactory) proxyResult.result;
      }
      return new SearchArticleListModule_ProvideArticleListAdapterFactory(preferencesProvider);
  }

  /**
   * Proxies {@link dagger.Provides} methods.
   */
  public static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 5633, new Class[]{Preferences.class}, ObjectAdapter.class);
      if (proxyResult.isSupported) {
          return (ObjectAdapter) proxyResult.result;
      }
      return Preconditions.checkNotNull(
        SearchArticleListModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
