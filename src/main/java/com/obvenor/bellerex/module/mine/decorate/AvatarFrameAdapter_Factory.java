/*
 * Supplies AvatarFrameAdapter objects to Dagger. The adapter takes no constructor arguments, so
 * the factory needs no providers and one shared factory instance serves every caller. get()
 * delegates to newInstance, which builds a new adapter each time, and create returns the shared
 * factory. Each method can be redirected through PatchProxy first.
 */
package com.obvenor.bellerex.module.mine.decorate;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AvatarFrameAdapter_Factory implements Factory<AvatarFrameAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public AvatarFrameAdapter get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4738, new Class[]{}, AvatarFrameAdapter.class);
    if (proxyResult.isSupported) {
      return (AvatarFrameAdapter) proxyResult.result;
    } 
    return newInstance();
  }

  public static AvatarFrameAdapter_Factory create() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 4739, new Class[]{}, AvatarFrameAdapter_Factory.class);
    if (proxyResult.isSupported) {
      return (AvatarFrameAdapter_Factory) proxyResult.result;
    } 
    return InstanceHolder.INSTANCE;
  }

  public static AvatarFrameAdapter newInstance() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 4740, new Class[]{}, AvatarFrameAdapter.class);
    if (proxyResult.isSupported) {
      return (AvatarFrameAdapter) proxyResult.result;
    } 
    return new AvatarFrameAdapter();
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holding the instance in a nested class means the JVM creates the shared factory lazily, on
     * first access, through class initialization and without explicit locking.
     */
    private static final AvatarFrameAdapter_Factory INSTANCE = new AvatarFrameAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
