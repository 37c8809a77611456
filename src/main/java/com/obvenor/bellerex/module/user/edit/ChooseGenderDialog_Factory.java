/*
 * Supplies ChooseGenderDialog objects to Dagger. The dialog has a no-argument constructor, so
 * get() calls newInstance and returns a new dialog on every call. create() always returns the one
 * factory held in InstanceHolder, which is set up the first time that nested class is used. Each
 * method first checks whether a Robust hot patch handles the call.
 */
package com.obvenor.bellerex.module.user.edit;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class ChooseGenderDialog_Factory implements Factory<ChooseGenderDialog> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public ChooseGenderDialog get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6553, new Class[0], ChooseGenderDialog.class);
    if (proxyResult.isSupported) {
      return (ChooseGenderDialog) proxyResult.result;
    }
    return newInstance();
  }

  public static ChooseGenderDialog_Factory create() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6554, new Class[0], ChooseGenderDialog_Factory.class);
    if (proxyResult.isSupported) {
      return (ChooseGenderDialog_Factory) proxyResult.result;
    }
    // The factory has no fields, so one shared object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ChooseGenderDialog newInstance() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6555, new Class[0], ChooseGenderDialog.class);
    if (proxyResult.isSupported) {
      return (ChooseGenderDialog) proxyResult.result;
    }
    return new ChooseGenderDialog();
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * JVM class initialization runs once, so every unpatched create() returns this same object.
     */
    private static final ChooseGenderDialog_Factory INSTANCE = new ChooseGenderDialog_Factory();

    private InstanceHolder() {
    }
  }
}
