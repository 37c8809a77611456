/*
 * Fills a WalletRecordListFragment's injected fields from three providers. injectMembers hands the
 * Android injector and the presenter to the base fragment's injector helpers, then sets the
 * adapter field directly. Instances come from create, which, like injectMembers, first lets the
 * Robust PatchProxy supply a replacement result and otherwise runs its own body.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WalletRecordListFragment_MembersInjector implements MembersInjector<WalletRecordListFragment> {
    /**
     * Passed to each PatchProxy.proxy call in this class; when the returned result is supported,
     * the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<WalletRecordListContract.Presenter> presenterProvider;

    private final Provider<WalletRecordListAdapter> adapterProvider;

    public WalletRecordListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<WalletRecordListContract.Presenter> presenterProvider, Provider<WalletRecordListAdapter> adapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<WalletRecordListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<WalletRecordListContract.Presenter> presenterProvider, Provider<WalletRecordListAdapter> adapterProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, presenterProvider, adapterProvider}, null, changeQuickRedirect, true, 4946, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        // A supported proxy result is returned in place of a new injector, so the constructor
        // below does not run.
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new WalletRecordListFragment_MembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(WalletRecordListFragment instance) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4947, new Class[]{WalletRecordListFragment.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the field directly, so adapter must not be made private.
     */
    public static void injectAdapter(WalletRecordListFragment instance, WalletRecordListAdapter adapter) {
        instance.adapter = adapter;
    }
}
