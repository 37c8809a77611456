/*
 * Lets the injector build the list's header view from a fragment provider. The constructor and
 * create only store the provider, so no view exists until get is called. get resolves the fragment
 * and passes it to the static provideUnFollowingHeaderView. That method calls the module method,
 * which creates the header with a full-width, wrap-content layout, and rejects a null result. Each
 * method first offers the call to the patch proxy and returns its result whenever it reports
 * support.
 */
package com.obvenor.bellerex.module.square.unfollowing;

import com.obvenor.bellerex.module.square.unfollowing.header.UnFollowingHeaderView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnFollowingModule_ProvideUnFollowingHeaderViewFactory implements Factory<UnFollowingHeaderView> {
  /**
   * Queried on every get; the header is created from whatever fragment this returns at that time.
   */
  private final Provider<UnFollowingFragment> fragmentProvider;
  public static ChangeQuickRedirect changeQuickRedirect;

  public UnFollowingModule_ProvideUnFollowingHeaderViewFactory(
      Provider<UnFollowingFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UnFollowingHeaderView get() {
    Object[] patchArgument = {};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, this, changeQuickRedirect, false, 6295, new Class[]{}, UnFollowingHeaderView.class);
    if (patchResult.isSupported) {
      return (UnFollowingHeaderView) patchResult.result;
    }
    // A new header view is created on each call unless an outer scope caches the factory's result.
    return provideUnFollowingHeaderView(fragmentProvider.get());
  }

  public static UnFollowingModule_ProvideUnFollowingHeaderViewFactory create(
      Provider<UnFollowingFragment> fragmentProvider) {
    Object[] patchArgument = {fragmentProvider};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null, changeQuickRedirect, true, 6296, new Class[]{Provider.class}, UnFollowingModule_ProvideUnFollowingHeaderViewFactory.class);
    if (patchResult.isSupported) {
      return (UnFollowingModule_ProvideUnFollowingHeaderViewFactory) patchResult.result;
    }
    return new UnFollowingModule_ProvideUnFollowingHeaderViewFactory(fragmentProvider);
  }

  public static UnFollowingHeaderView provideUnFollowingHeaderView(UnFollowingFragment fragment) {
    Object[] patchArgument = {fragment};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null, changeQuickRedirect, true, 6297, new Class[]{UnFollowingFragment.class}, UnFollowingHeaderView.class);
    if (patchResult.isSupported) {
      return (UnFollowingHeaderView) patchResult.result;
    }
    // Throws with the non-@Nullable message if the module method ever returns null.
    return Preconditions.checkNotNull(
        UnFollowingModule.provideUnFollowingHeaderView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
