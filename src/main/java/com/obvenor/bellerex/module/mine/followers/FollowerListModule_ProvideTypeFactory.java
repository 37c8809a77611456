/*
 * Dagger factory for the named "type" int. get() takes the fragment from its provider and passes
 * it to provideType, which delegates to FollowerListModule.provideType; the int is boxed to
 * Integer on the way out. create() builds the factory without resolving the fragment. Each method
 * first lets a patch registered on changeQuickRedirect replace its body.
 */
package com.obvenor.bellerex.module.mine.followers;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for the type provided by {@link FollowerListModule}.
 */
@SuppressWarnings("unchecked")
public final class FollowerListModule_ProvideTypeFactory implements Factory<Integer> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The fragment is fetched on every get(), so the returned value reflects its arguments at that
   * call.
   */
  private final Provider<FollowerListFragment> fragmentProvider;

  public FollowerListModule_ProvideTypeFactory(Provider<FollowerListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4848, new Class[0], Integer.class);
    return result.isSupported ? (Integer) result.result : provideType(fragmentProvider.get());
  }

  public static FollowerListModule_ProvideTypeFactory create(
      Provider<FollowerListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 4849, new Class[]{Provider.class}, FollowerListModule_ProvideTypeFactory.class);
    return result.isSupported ? (FollowerListModule_ProvideTypeFactory) result.result : new FollowerListModule_ProvideTypeFactory(fragmentProvider);
  }

  public static int provideType(FollowerListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4850, new Class[]{FollowerListFragment.class}, Integer.TYPE);
    // No null check is applied here, unlike the user id factory, because a primitive int cannot be
    // null.
    return result.isSupported ? (Integer) result.result : FollowerListModule.provideType(fragment);
  }
}
