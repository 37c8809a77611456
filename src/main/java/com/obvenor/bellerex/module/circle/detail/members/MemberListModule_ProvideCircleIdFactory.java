/*
 * Supplies the member list's circle id for dependency injection. It reads the fragment from its
 * provider and calls MemberListModule.provideCircleId. get() goes through getCircleId(), which
 * reads the fragment provider on each call and passes the fragment to the static provideCircleId;
 * that method adds a not-null check. create() builds the factory from a fragment provider, and
 * every method first returns a supported PatchProxy result if there is one.
 */
package com.obvenor.bellerex.module.circle.detail.members;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberListModule_ProvideCircleIdFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds the provider rather than the fragment, so the fragment is looked up on every call.
   */
  private final Provider<MemberListFragment> fragmentProvider;

  @Override
  public Object get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3891, new Class[]{}, Object.class);
    if (proxyResult.isSupported) {
      return proxyResult.result;
    }
      // Overrides the raw Factory.get(); a supported patch result is returned as an untyped
      // Object.
      return getCircleId();
  }

  public MemberListModule_ProvideCircleIdFactory(Provider<MemberListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public String getCircleId() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3888, new Class[]{}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
          // The fragment is read at call time, so the id comes from whatever arguments the
          // fragment holds at that moment.
          return provideCircleId(fragmentProvider.get());
  }

  public static MemberListModule_ProvideCircleIdFactory create(
      Provider<MemberListFragment> fragmentProvider) {
    // The target is null and the static flag is true because create is static.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3889, new Class[]{Provider.class}, MemberListModule_ProvideCircleIdFactory.class);
    if (proxyResult.isSupported) {
      return (MemberListModule_ProvideCircleIdFactory) proxyResult.result;
    }
      return new MemberListModule_ProvideCircleIdFactory(fragmentProvider);
  }

  public static String provideCircleId(MemberListFragment fragment) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3890, new Class[]{MemberListFragment.class}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
          // The module's own body returns an empty string rather than null for missing arguments;
          // a null result would make this throw a NullPointerException with the message shown.
          return Preconditions.checkNotNull(
        MemberListModule.provideCircleId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
