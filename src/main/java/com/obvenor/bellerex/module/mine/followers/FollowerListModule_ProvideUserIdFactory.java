/*
 * Dagger factory for the named "userId" string. get() resolves the fragment and hands it to
 * provideUserId, which calls FollowerListModule.provideUserId and rejects a null result. create()
 * wraps a fragment provider without calling it. Each method first lets a hot patch registered on
 * changeQuickRedirect replace its body and return its own result.
 */
package com.obvenor.bellerex.module.mine.followers;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the user id provided by {@link FollowerListModule}.
 */
@SuppressWarnings("unchecked")
public final class FollowerListModule_ProvideUserIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Read lazily in get(), so building the factory does not yet require the fragment.
   */
  private final Provider<FollowerListFragment> fragmentProvider;

  public FollowerListModule_ProvideUserIdFactory(Provider<FollowerListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4852, new Class[0], String.class);
    return result.isSupported ? (String) result.result : provideUserId(fragmentProvider.get());
  }

  public static FollowerListModule_ProvideUserIdFactory create(
      Provider<FollowerListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 4853, new Class[]{Provider.class}, FollowerListModule_ProvideUserIdFactory.class);
    return result.isSupported ? (FollowerListModule_ProvideUserIdFactory) result.result : new FollowerListModule_ProvideUserIdFactory(fragmentProvider);
  }

  public static String provideUserId(FollowerListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4854, new Class[]{FollowerListFragment.class}, String.class);
    // checkNotNull throws with this message on a null result; the module's empty-string fallback
    // for missing arguments keeps that from happening in the shown code.
    return result.isSupported ? (String) result.result : Preconditions.checkNotNull(
        FollowerListModule.provideUserId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
