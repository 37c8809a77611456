/*
 * Supplies LabelListAdapter instances to Dagger. create hands out one shared factory held by
 * InstanceHolder, and get delegates to newInstance, which builds a new adapter on each call, so
 * nothing is cached here. Each method first asks PatchProxy and returns its result instead when it
 * reports isSupported.
 */
package com.obvenor.bellerex.module.label.list;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LabelListAdapter_Factory implements Factory<LabelListAdapter> {
    public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public LabelListAdapter get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4243, new Class[0], LabelListAdapter.class);
        if (result.isSupported) {
            return (LabelListAdapter) result.result;
        }
        return newInstance();
    }

  public static LabelListAdapter_Factory create() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4244, new Class[0], LabelListAdapter_Factory.class);
        // InstanceHolder is initialized only on first access, so by JVM class-initialization rules
        // the shared factory is made lazily and once.
        return result.isSupported ? (LabelListAdapter_Factory) result.result : InstanceHolder.INSTANCE;
    }

  public static LabelListAdapter newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4245, new Class[0], LabelListAdapter.class);
        // Without a supported patch result, every call returns a fresh adapter.
        return result.isSupported ? (LabelListAdapter) result.result : new LabelListAdapter();
    }

    public static final class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final LabelListAdapter_Factory INSTANCE = new LabelListAdapter_Factory();

        private InstanceHolder() {
        }
    }
}
