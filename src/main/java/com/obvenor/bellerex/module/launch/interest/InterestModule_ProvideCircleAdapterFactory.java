/*
 * Wraps InterestModule.provideCircleAdapter as a Factory. create hands out one shared factory from
 * InstanceHolder, and get calls the static provideCircleAdapter. That method forwards to the
 * module and rejects a null result. The class keeps no adapter between calls, so each get yields
 * whatever the module returns.
 */
package com.obvenor.bellerex.module.launch.interest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterestModule_ProvideCircleAdapterFactory implements Factory<InterestCircleAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public InterestCircleAdapter get() {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestModule_ProvideCircleAdapterFactory.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4289, new Class[0], InterestCircleAdapter.class);
    if(proxy.isSupported) {
      return (InterestCircleAdapter) proxy.result;
    }
    // Goes through the static method so the null check below applies on this path as well.
    return provideCircleAdapter();
  }

  public static InterestModule_ProvideCircleAdapterFactory create() {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestModule_ProvideCircleAdapterFactory.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4290, new Class[0], InterestModule_ProvideCircleAdapterFactory.class);
    if(proxy.isSupported) {
      return (InterestModule_ProvideCircleAdapterFactory) proxy.result;
    }
    // Same lazy holder pattern: the instance is created the first time the holder class is used.
    return InstanceHolder.INSTANCE;
  }

  public static InterestCircleAdapter provideCircleAdapter() {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestModule_ProvideCircleAdapterFactory.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4291, new Class[0], InterestCircleAdapter.class);
    if(proxy.isSupported) {
      return (InterestCircleAdapter) proxy.result;
    }
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the provider is not marked Nullable. A result returned by the patch hook above skips
    // this check.
    return Preconditions.checkNotNull(InterestModule.provideCircleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final InterestModule_ProvideCircleAdapterFactory INSTANCE = new InterestModule_ProvideCircleAdapterFactory();

    private InstanceHolder() {}
  }
}
