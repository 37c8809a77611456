/*
 * Supplies SearchLabelAdapter to Dagger. The adapter takes no dependencies, so every create
 * returns one shared, stateless factory, while each get builds a new adapter through newInstance.
 */
package com.obvenor.bellerex.module.label.choose;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class SearchLabelAdapter_Factory implements Factory<SearchLabelAdapter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchLabelAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4237, new Class[0], SearchLabelAdapter.class);
        if (proxyResult.isSupported) {
            return (SearchLabelAdapter) proxyResult.result;
        }
        // A fresh adapter on every call; the factory keeps no reference to what it returns.
        return newInstance();
    }

    public static SearchLabelAdapter_Factory create() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4238, new Class[0], SearchLabelAdapter_Factory.class);
        if (proxyResult.isSupported) {
            return (SearchLabelAdapter_Factory) proxyResult.result;
        }
        // Reading InstanceHolder.INSTANCE triggers the holder's class initialization on first use,
        // so the factory is built lazily and exactly once, with the JVM guarding concurrent first
        // calls.
        return InstanceHolder.INSTANCE;
    }

    public static SearchLabelAdapter newInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4239, new Class[0], SearchLabelAdapter.class);
        if (proxyResult.isSupported) {
            return (SearchLabelAdapter) proxyResult.result;
        }
        return new SearchLabelAdapter();
    }

    public static final class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The single shared factory; the holder's private constructor keeps anyone from creating a
         * holder object.
         */
        private static final SearchLabelAdapter_Factory INSTANCE = new SearchLabelAdapter_Factory();

        private InstanceHolder() {
        }
    }
}
