/*
 * Dagger factory that builds the recommend list's MixArticleListAdapter from a Preferences
 * provider by delegating to RecommendModule.provideArticleListAdapter. create wraps the provider,
 * and get resolves it and calls the static provide method, which throws if the module returns
 * null. Every method first gives a loaded Robust patch the chance to supply the result.
 */
package com.obvenor.bellerex.module.square.recommend;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendModule_ProvideArticleListAdapterFactory implements Factory<MixArticleListAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * This provider is read on every get call rather than once, so each adapter is built from
   * whatever Preferences the provider returns at that moment.
   */
  private final Provider<Preferences> preferencesProvider;

  public RecommendModule_ProvideArticleListAdapterFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MixArticleListAdapter get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6232, new Class[0], MixArticleListAdapter.class);
    if (proxyResult.isSupported) {
      return (MixArticleListAdapter) proxyResult.result;
    }

    // Nothing is cached here: every call yields a new adapter from the module.
    return provideArticleListAdapter(preferencesProvider.get());
  }

  public static RecommendModule_ProvideArticleListAdapterFactory create(Provider<Preferences> preferencesProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true, 6233, new Class[]{Provider.class}, RecommendModule_ProvideArticleListAdapterFactory.class);
    if (proxyResult.isSupported) {
      return (RecommendModule_ProvideArticleListAdapterFactory) proxyResult.result;
    }

    return new RecommendModule_ProvideArticleListAdapterFactory(preferencesProvider);
  }

  public static MixArticleListAdapter provideArticleListAdapter(Preferences preferences) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 6234, new Class[]{Preferences.class}, MixArticleListAdapter.class);
    if (proxyResult.isSupported) {
      return (MixArticleListAdapter) proxyResult.result;
    }

    // checkNotNull throws a NullPointerException carrying this message if the module ever returns
    // null, so callers never receive a null adapter.
    return Preconditions.checkNotNull(
        RecommendModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
