package com.obvenor.bellerex.module.mine.wallet.record;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of WalletRecordListFragment: the base fragment's android injector and
 * presenter, then this fragment's adapter.
 */
public final class WalletRecordListFragment_MembersInjector implements MembersInjector<WalletRecordListFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<WalletRecordListContract.Presenter> mPresenterProvider;

    private final Provider<WalletRecordListAdapter> mAdapterProvider;

    public WalletRecordListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<WalletRecordListContract.Presenter> mPresenterProvider, Provider<WalletRecordListAdapter> mAdapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<WalletRecordListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<WalletRecordListContract.Presenter> mPresenterProvider, Provider<WalletRecordListAdapter> mAdapterProvider) {
        // When a Robust patch is installed for this method, its result is returned and the code
        // below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider}, null, changeQuickRedirect, true, 4946, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new WalletRecordListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(WalletRecordListFragment instance) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4947, new Class[]{WalletRecordListFragment.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Base class fields are set first through the base injector, then the adapter. Each
        // provider is asked once per injection.
        BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Writes the field directly, so mAdapter must not be made private.
     */
    public static void injectMAdapter(WalletRecordListFragment instance, WalletRecordListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
