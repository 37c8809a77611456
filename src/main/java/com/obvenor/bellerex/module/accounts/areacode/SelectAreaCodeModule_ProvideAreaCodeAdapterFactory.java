/*
 * Dagger factory that exposes SelectAreaCodeModule.provideAreaCodeAdapter as a Factory. It keeps
 * no state, so create hands out one shared instance held by InstanceHolder. get delegates to the
 * static provideAreaCodeAdapter, which calls the module method and rejects a null result. Each
 * method is first routed through the Robust patch proxy.
 */
package com.obvenor.bellerex.module.accounts.areacode;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAreaCodeModule_ProvideAreaCodeAdapterFactory implements Factory<AreaCodeAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public AreaCodeAdapter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2302, new Class[0],
        AreaCodeAdapter.class);
    if (result.isSupported) {
      return (AreaCodeAdapter) result.result;
    }

    // No caching here: each get makes a new adapter through the module method.
    return provideAreaCodeAdapter();
  }

  public static SelectAreaCodeModule_ProvideAreaCodeAdapterFactory create() {
     PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2303, new Class[0],
          SelectAreaCodeModule_ProvideAreaCodeAdapterFactory.class);
     if (result.isSupported) {
          return (SelectAreaCodeModule_ProvideAreaCodeAdapterFactory) result.result;
     }

    // The holder class is loaded on first use, so INSTANCE is built once and every later create
    // returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static AreaCodeAdapter provideAreaCodeAdapter() {
     PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2304, new Class[0],
          AreaCodeAdapter.class);
     if (result.isSupported) {
          return (AreaCodeAdapter) result.result;
     }

    // If the module method returns null, Preconditions.checkNotNull throws with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(SelectAreaCodeModule.provideAreaCodeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final SelectAreaCodeModule_ProvideAreaCodeAdapterFactory INSTANCE = new SelectAreaCodeModule_ProvideAreaCodeAdapterFactory();

    private InstanceHolder() {}
  }
}
