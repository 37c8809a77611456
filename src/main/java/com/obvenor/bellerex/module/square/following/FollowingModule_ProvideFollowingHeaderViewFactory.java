/*
 * Dagger factory that produces the header view of the following screen from a
 * Provider<FollowingFragment>. get() resolves the fragment and passes it to the static
 * provideFollowingHeaderView, which calls FollowingModule.provideFollowingHeaderView and rejects a
 * null result. create() wraps the provider in a new factory. Each method checks the patch proxy
 * first and returns its result when isSupported is set.
 */
package com.obvenor.bellerex.module.square.following;

import com.obvenor.bellerex.module.square.following.header.FollowingHeaderView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowingModule_ProvideFollowingHeaderViewFactory implements Factory<FollowingHeaderView> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The fragment is looked up on each get(), so the header is built against whichever fragment the
   * provider holds at that moment.
   */
  private final Provider<FollowingFragment> fragmentProvider;
  
  public FollowingModule_ProvideFollowingHeaderViewFactory(Provider<FollowingFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }
  
  /**
   * Builds a new header view on each call unless a patch answers, so the fragment must already be
   * attached for its context to be non-null.
   */
  public FollowingHeaderView get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6102, new Class[0], FollowingHeaderView.class);
    if (result.isSupported) {
      return (FollowingHeaderView)result.result;
    } else {
      return provideFollowingHeaderView(this.fragmentProvider.get());
    }
  }
  
  public static FollowingModule_ProvideFollowingHeaderViewFactory create(Provider<FollowingFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 6103, new Class[]{Provider.class}, FollowingModule_ProvideFollowingHeaderViewFactory.class);
    if (result.isSupported)
      return (FollowingModule_ProvideFollowingHeaderViewFactory)result.result; 
    return new FollowingModule_ProvideFollowingHeaderViewFactory(fragmentProvider);
  }
  
  /**
   * Static so the component can call it directly with a fragment it already holds; checkNotNull
   * throws on a null view.
   */
  public static FollowingHeaderView provideFollowingHeaderView(FollowingFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 6104, new Class[]{FollowingFragment.class}, FollowingHeaderView.class);
    if (result.isSupported)
      return (FollowingHeaderView)result.result; 
    return Preconditions.checkNotNull(FollowingModule.provideFollowingHeaderView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
