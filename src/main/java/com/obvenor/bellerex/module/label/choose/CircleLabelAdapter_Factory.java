/*
 * Supplies CircleLabelAdapter to Dagger. The adapter needs no dependencies, so one stateless
 * factory instance is shared, and each get makes a fresh adapter through newInstance.
 */
package com.obvenor.bellerex.module.label.choose;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class CircleLabelAdapter_Factory implements Factory<CircleLabelAdapter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CircleLabelAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4231, new Class[0], CircleLabelAdapter.class);
        if (proxyResult.isSupported) {
            return (CircleLabelAdapter) proxyResult.result;
        }
        // Nothing is cached: two get calls give two separate adapters.
        return newInstance();
    }

    public static CircleLabelAdapter_Factory create() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4232, new Class[0], CircleLabelAdapter_Factory.class);
        if (proxyResult.isSupported) {
            return (CircleLabelAdapter_Factory) proxyResult.result;
        }
        // InstanceHolder is initialized on first access, so the shared factory is created once,
        // the first time this line runs, under the JVM's class-initialization locking.
        return InstanceHolder.INSTANCE;
    }

    public static CircleLabelAdapter newInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4233, new Class[0], CircleLabelAdapter.class);
        if (proxyResult.isSupported) {
            return (CircleLabelAdapter) proxyResult.result;
        }
        return new CircleLabelAdapter();
    }

    public static final class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The only instance; the private constructor below keeps the holder itself from being
         * instantiated.
         */
        private static final CircleLabelAdapter_Factory INSTANCE = new CircleLabelAdapter_Factory();

        private InstanceHolder() {
        }
    }
}
