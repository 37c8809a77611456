/*
 * Supplies WalletRecordListAdapter instances from WalletRecordListModule. The factory has no
 * state, so create hands out one shared instance held by the nested InstanceHolder. get and the
 * static provideWalletRecordListAdapter build an adapter through the module and reject a null
 * result. Each method first defers to PatchProxy.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletRecordListModule_ProvideWalletRecordListAdapterFactory implements Factory<WalletRecordListAdapter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public WalletRecordListAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4956, new Class[0], WalletRecordListAdapter.class);
        if (proxyResult.isSupported) {
            return (WalletRecordListAdapter) proxyResult.result;
        }
        return provideWalletRecordListAdapter();
    }

    public static WalletRecordListModule_ProvideWalletRecordListAdapterFactory create() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4957, new Class[0], WalletRecordListModule_ProvideWalletRecordListAdapterFactory.class);
        if (proxyResult.isSupported) {
            return (WalletRecordListModule_ProvideWalletRecordListAdapterFactory) proxyResult.result;
        }
        return InstanceHolder.INSTANCE;
    }

    public static WalletRecordListAdapter provideWalletRecordListAdapter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4958, new Class[0], WalletRecordListAdapter.class);
        if (proxyResult.isSupported) {
            return (WalletRecordListAdapter) proxyResult.result;
        }
        // Preconditions.checkNotNull throws with this message if the module returns null, because
        // the binding is not marked @Nullable.
        return Preconditions.checkNotNull(WalletRecordListModule.provideWalletRecordListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder class is initialised only when create first reads INSTANCE, so the single factory
     * is built once, on first use, under the JVM's class-initialisation lock.
     */
    public static final class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final WalletRecordListModule_ProvideWalletRecordListAdapterFactory INSTANCE = new WalletRecordListModule_ProvideWalletRecordListAdapterFactory();

        private InstanceHolder() {}
    }
}
