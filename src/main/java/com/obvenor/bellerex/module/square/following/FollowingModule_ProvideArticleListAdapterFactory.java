/*
 * Dagger factory that produces the article list adapter from a Provider<Preferences>. get()
 * resolves preferences and routes through the static provideArticleListAdapter, which calls
 * FollowingModule.provideArticleListAdapter and rejects a null result. create() only wraps the
 * provider in a new factory. Each method checks the patch proxy first and returns its result when
 * isSupported is set.
 */
package com.obvenor.bellerex.module.square.following;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowingModule_ProvideArticleListAdapterFactory implements Factory<ArticleListAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Holds the provider rather than a Preferences value, so preferences are resolved on each get()
   * and not when the factory is built.
   */
  private final Provider<Preferences> preferencesProvider;
  
  public FollowingModule_ProvideArticleListAdapterFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }
  
  /**
   * Each call resolves preferences again and builds a new adapter, unless a patch answers first.
   */
  public ArticleListAdapter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6098, new Class[0], ArticleListAdapter.class);
    if (result.isSupported) {
      return (ArticleListAdapter)result.result;
    } else {
      return provideArticleListAdapter(this.preferencesProvider.get());
    }
  }
  
  /**
   * Static entry point for the component; it only stores the provider and resolves nothing yet.
   */
  public static FollowingModule_ProvideArticleListAdapterFactory create(Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true, 6099, new Class[]{Provider.class}, FollowingModule_ProvideArticleListAdapterFactory.class);
    if (result.isSupported)
      return (FollowingModule_ProvideArticleListAdapterFactory)result.result; 
    return new FollowingModule_ProvideArticleListAdapterFactory(preferencesProvider);
  }
  
  public static ArticleListAdapter provideArticleListAdapter(Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 6100, new Class[]{Preferences.class}, ArticleListAdapter.class);
    if (result.isSupported)
      return (ArticleListAdapter)result.result; 
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a null adapter fails at injection instead of later in the list.
    return Preconditions.checkNotNull(FollowingModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
