/*
 * Supplies ChooseDateDialog objects to Dagger. The dialog needs no dependencies, so get() calls
 * newInstance, which runs the public constructor and gives a new dialog on every call. create()
 * returns one shared factory held in InstanceHolder, whose static field is set up the first time
 * that nested class is used. Each method checks for a Robust hot patch first.
 */
package com.obvenor.bellerex.module.user.edit;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class ChooseDateDialog_Factory implements Factory<ChooseDateDialog> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public ChooseDateDialog get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6540, new Class[0], ChooseDateDialog.class);
    if (proxyResult.isSupported) {
      return (ChooseDateDialog) proxyResult.result;
    }
    return newInstance();
  }

  public static ChooseDateDialog_Factory create() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6541, new Class[0], ChooseDateDialog_Factory.class);
    if (proxyResult.isSupported) {
      return (ChooseDateDialog_Factory) proxyResult.result;
    }
    // Returns the same factory on every unpatched call; the factory holds no state, so sharing it
    // is enough.
    return InstanceHolder.INSTANCE;
  }

  public static ChooseDateDialog newInstance() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6542, new Class[0], ChooseDateDialog.class);
    if (proxyResult.isSupported) {
      return (ChooseDateDialog) proxyResult.result;
    }
    return new ChooseDateDialog();
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * JVM class initialization runs once, so create() always hands back this single object.
     */
    private static final ChooseDateDialog_Factory INSTANCE = new ChooseDateDialog_Factory();

    private InstanceHolder() {
    }
  }
}
