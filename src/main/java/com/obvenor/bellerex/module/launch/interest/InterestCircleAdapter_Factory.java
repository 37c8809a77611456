/*
 * Supplies InterestCircleAdapter instances to dependency injection. create returns one shared
 * factory held by InstanceHolder, while get and newInstance both build a new adapter on every
 * call, so the factory caches no adapter. Each method defers first to the patch hook.
 */
package com.obvenor.bellerex.module.launch.interest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class InterestCircleAdapter_Factory implements Factory<InterestCircleAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public InterestCircleAdapter get() {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestCircleAdapter_Factory.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4284, new Class[0], InterestCircleAdapter.class);
    if(proxy.isSupported) {
      return (InterestCircleAdapter) proxy.result;
    }
    // Goes through newInstance so the instance path and the static path build the adapter the same
    // way.
    return newInstance();
  }

  public static InterestCircleAdapter_Factory create() {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestCircleAdapter_Factory.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4285, new Class[0], InterestCircleAdapter_Factory.class);
    if(proxy.isSupported) {
      return (InterestCircleAdapter_Factory) proxy.result;
    }
    // The holder's static field is initialised the first time the holder class is used, so the
    // shared factory is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static InterestCircleAdapter newInstance() {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestCircleAdapter_Factory.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4286, new Class[0], InterestCircleAdapter.class);
    if(proxy.isSupported) {
      return (InterestCircleAdapter) proxy.result;
    }
    return new InterestCircleAdapter();
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final InterestCircleAdapter_Factory INSTANCE = new InterestCircleAdapter_Factory();

    /**
     * Private so the holder is never instantiated; it exists only for its static field.
     */
    private InstanceHolder() {}
  }
}
