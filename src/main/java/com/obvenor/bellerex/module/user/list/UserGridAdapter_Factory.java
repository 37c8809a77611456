/*
 * Supplies UserGridAdapter instances to Dagger through one shared factory. create() returns the
 * single factory held by InstanceHolder, and each get() on it builds a new adapter through
 * newInstance(), so adapters are not shared between callers. Each method first asks PatchProxy
 * whether a replacement is registered on changeQuickRedirect, and returns that result instead of
 * running its own body if so.
 */
package com.obvenor.bellerex.module.user.list;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class UserGridAdapter_Factory implements Factory<UserGridAdapter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // dagger.internal.Factory, javax.inject.Provider
    public UserGridAdapter get() {
        // proxy.isSupported is true only when changeQuickRedirect holds a replacement for this
        // method, and then the cast result is returned as the adapter.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6601, new Class[0], UserGridAdapter.class);
        if (proxy.isSupported) {
            return (UserGridAdapter) proxy.result;
        }
        return newInstance();
    }

    public static UserGridAdapter_Factory create() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6602, new Class[0], UserGridAdapter_Factory.class);
        if (proxy.isSupported) {
            return (UserGridAdapter_Factory) proxy.result;
        }
        // The nested holder class is initialised on first access, so the shared factory is created
        // lazily with no explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public static UserGridAdapter newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6603, new Class[0], UserGridAdapter.class);
        if (proxy.isSupported) {
            return (UserGridAdapter) proxy.result;
        }
        return new UserGridAdapter();
    }

    public static final class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final UserGridAdapter_Factory INSTANCE = new UserGridAdapter_Factory();

        private InstanceHolder() {
        }
    }
}
