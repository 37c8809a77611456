/*
 * Wraps HomeModule.provideHomeEventAdapter as a Dagger Factory. The instance method get leads
 * through getHomeEventAdapter to the static provideHomeEventAdapter, which calls the module and
 * null-checks its result. Nothing is cached here, so every get yields a new HomeEventAdapter.
 * create returns a shared, stateless instance from InstanceHolder. A hot patch held in
 * changeQuickRedirect may answer any of these calls first.
 */
package com.obvenor.bellerex.module.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeEventAdapterFactory implements Factory {
  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4173, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    // get returns Object because Factory is implemented raw; callers that need the adapter type
    // can use getHomeEventAdapter.
    return getHomeEventAdapter();
  }

  public HomeEventAdapter getHomeEventAdapter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4170, new Class[0], HomeEventAdapter.class);
    if (result.isSupported) {
      return (HomeEventAdapter) result.result;
    }
    return provideHomeEventAdapter();
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public static HomeModule_ProvideHomeEventAdapterFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4171, new Class[0], HomeModule_ProvideHomeEventAdapterFactory.class);
    if (result.isSupported) {
      return (HomeModule_ProvideHomeEventAdapterFactory) result.result;
    }
    return InstanceHolder.INSTANCE;
  }

  public static HomeEventAdapter provideHomeEventAdapter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4172, new Class[0], HomeEventAdapter.class);
    if (result.isSupported) {
      return (HomeEventAdapter) result.result;
    }
    // Throws NullPointerException with this message if the module method yields null.
    return Preconditions.checkNotNull(
        HomeModule.provideHomeEventAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final HomeModule_ProvideHomeEventAdapterFactory INSTANCE = new HomeModule_ProvideHomeEventAdapterFactory();

    private InstanceHolder() {}
  }
}
