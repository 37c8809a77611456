/*
 * Dagger factory for the recommend screen's header view: it keeps a provider of the
 * RecommendFragment and, on get, passes the resolved fragment to
 * RecommendModule.provideFollowingHeaderView. The static provide method rejects a null view with a
 * NullPointerException. Each method first lets a loaded Robust patch return its own result in
 * place of the body.
 */
package com.obvenor.bellerex.module.square.recommend;

import com.obvenor.bellerex.module.square.recommend.header.RecommendHeaderView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendModule_ProvideFollowingHeaderViewFactory implements Factory<RecommendHeaderView> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The fragment is resolved only when get runs, so the header is created with that fragment's
   * context at that point.
   */
  private final Provider<RecommendFragment> fragmentProvider;

  public RecommendModule_ProvideFollowingHeaderViewFactory(Provider<RecommendFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RecommendHeaderView get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6236, new Class[0], RecommendHeaderView.class);
    if (proxyResult.isSupported) {
      return (RecommendHeaderView) proxyResult.result;
    }

    // Each call creates a new header view; nothing is cached in this class.
    return provideFollowingHeaderView(fragmentProvider.get());
  }

  public static RecommendModule_ProvideFollowingHeaderViewFactory create(Provider<RecommendFragment> fragmentProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 6237, new Class[]{Provider.class}, RecommendModule_ProvideFollowingHeaderViewFactory.class);
    if (proxyResult.isSupported) {
      return (RecommendModule_ProvideFollowingHeaderViewFactory) proxyResult.result;
    }

    // create does no work beyond wrapping the provider, so building the factory never touches the
    // fragment.
    return new RecommendModule_ProvideFollowingHeaderViewFactory(fragmentProvider);
  }

  public static RecommendHeaderView provideFollowingHeaderView(RecommendFragment fragment) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 6238, new Class[]{RecommendFragment.class}, RecommendHeaderView.class);
    if (proxyResult.isSupported) {
      return (RecommendHeaderView) proxyResult.result;
    }

    return Preconditions.checkNotNull(
        RecommendModule.provideFollowingHeaderView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
