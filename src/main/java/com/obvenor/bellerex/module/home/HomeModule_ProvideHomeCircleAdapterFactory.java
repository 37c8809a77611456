/*
 * Dagger factory that turns HomeModule.provideHomeCircleAdapter into a Factory. get reaches the
 * module through getHomeCircleAdapter and the static provideHomeCircleAdapter, which wraps the
 * module call in a null check. This factory caches nothing, so each get builds a new
 * HomeCircleAdapter. create returns the single instance from InstanceHolder, since the factory
 * keeps no state. Every method lets a supported hot patch replace its result.
 */
package com.obvenor.bellerex.module.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeCircleAdapterFactory implements Factory {
  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4169, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return getHomeCircleAdapter();
  }

  public HomeCircleAdapter getHomeCircleAdapter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4166, new Class[0], HomeCircleAdapter.class);
    if (result.isSupported) {
      return (HomeCircleAdapter) result.result;
    }
    return provideHomeCircleAdapter();
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public static HomeModule_ProvideHomeCircleAdapterFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4167, new Class[0], HomeModule_ProvideHomeCircleAdapterFactory.class);
    if (result.isSupported) {
      return (HomeModule_ProvideHomeCircleAdapterFactory) result.result;
    }
    return InstanceHolder.INSTANCE;
  }

  public static HomeCircleAdapter provideHomeCircleAdapter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4168, new Class[0], HomeCircleAdapter.class);
    if (result.isSupported) {
      return (HomeCircleAdapter) result.result;
    }
    // A null from the module method becomes a NullPointerException carrying this message, never a
    // null adapter.
    return Preconditions.checkNotNull(
        HomeModule.provideHomeCircleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built when InstanceHolder is first touched, which is the first create call.
     */
    private static final HomeModule_ProvideHomeCircleAdapterFactory INSTANCE = new HomeModule_ProvideHomeCircleAdapterFactory();

    private InstanceHolder() {}
  }
}
