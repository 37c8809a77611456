/*
 * Supplies the record type as a boxed Integer. get pulls the fragment from its provider and passes
 * it through the static provideRecordType to WalletRecordListModule, which reads the fragment's
 * arguments. Each method first offers the call to PatchProxy and returns the patched result when
 * it is supported.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRecordListModule_ProvideRecordTypeFactory implements Factory<Integer> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<WalletRecordListFragment> fragmentProvider;

    public WalletRecordListModule_ProvideRecordTypeFactory(Provider<WalletRecordListFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Integer get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4952, new Class[0], Integer.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // The int from the module is autoboxed to Integer here, matching the Provider<Integer>
        // that the presenter factory consumes.
        return provideRecordType(fragmentProvider.get());
    }

    /**
     * Only stores the provider; the fragment is not requested until get is called.
     */
    public static WalletRecordListModule_ProvideRecordTypeFactory create(Provider<WalletRecordListFragment> fragmentProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 4953, new Class[]{Provider.class}, WalletRecordListModule_ProvideRecordTypeFactory.class);
        if (proxyResult.isSupported) {
            return (WalletRecordListModule_ProvideRecordTypeFactory) proxyResult.result;
        }
        return new WalletRecordListModule_ProvideRecordTypeFactory(fragmentProvider);
    }

    /**
     * Static entry that gives callers the type without needing a factory instance.
     */
    public static int provideRecordType(WalletRecordListFragment fragment) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4954, new Class[]{WalletRecordListFragment.class}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return WalletRecordListModule.provideRecordType(fragment);
    }
}
