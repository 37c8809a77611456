/*
 * Lets the injector build article list adapters on demand from a preferences provider. The
 * constructor and create only store the provider, and nothing is built until get runs. get
 * resolves Preferences and passes it to the static provideArticleListAdapter. That method calls
 * the module method and throws with the non-@Nullable message if the module returns null. Each
 * method first offers the call to the patch proxy and returns its result whenever it reports
 * support.
 */
package com.obvenor.bellerex.module.square.unfollowing;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnFollowingModule_ProvideArticleListAdapterFactory implements Factory<ArticleListAdapter> {
  /**
   * Resolved afresh on every get call, so the Preferences used depends on how this provider is
   * scoped.
   */
  private final Provider<Preferences> preferencesProvider;
  public static ChangeQuickRedirect changeQuickRedirect;

  public UnFollowingModule_ProvideArticleListAdapterFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArticleListAdapter get() {
    Object[] patchArgument = {};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, this, changeQuickRedirect, false, 6283, new Class[]{}, ArticleListAdapter.class);
    if (patchResult.isSupported) {
      return (ArticleListAdapter) patchResult.result;
    }
    // No caching happens here; each get builds a new adapter unless a scoping wrapper around this
    // factory reuses one.
    return provideArticleListAdapter(preferencesProvider.get());
  }

  public static UnFollowingModule_ProvideArticleListAdapterFactory create(
      Provider<Preferences> preferencesProvider) {
    Object[] patchArgument = {preferencesProvider};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null, changeQuickRedirect, true, 6284, new Class[]{Provider.class}, UnFollowingModule_ProvideArticleListAdapterFactory.class);
    if (patchResult.isSupported) {
      return (UnFollowingModule_ProvideArticleListAdapterFactory) patchResult.result;
    }
    return new UnFollowingModule_ProvideArticleListAdapterFactory(preferencesProvider);
  }

  public static ArticleListAdapter provideArticleListAdapter(Preferences preferences) {
    Object[] patchArgument = {preferences};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null, changeQuickRedirect, true, 6285, new Class[]{Preferences.class}, ArticleListAdapter.class);
    if (patchResult.isSupported) {
      return (ArticleListAdapter) patchResult.result;
    }
    // A null from the module fails here, at injection time, not later inside the list code.
    return Preconditions.checkNotNull(
        UnFollowingModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
