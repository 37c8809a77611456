/*
 * Builds WalletRecordListPresenter from an ApiService provider and the named record-type provider.
 * create wraps the two providers, and get pulls a value from each and passes them to newInstance,
 * which calls the package-private @Inject constructor. Every method first lets PatchProxy return a
 * replacement result and skips its body when that result is supported.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRecordListPresenter_Factory implements Factory<WalletRecordListPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<ApiService> apiServiceProvider;

    /**
     * Yields a boxed Integer that get unboxes for the int constructor parameter, so a null value
     * here would throw a NullPointerException.
     */
    private final Provider<Integer> typeProvider;

    public WalletRecordListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<Integer> typeProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.typeProvider = typeProvider;
    }

    @Override
    public WalletRecordListPresenter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4966, new Class[0], WalletRecordListPresenter.class);
        if (proxyResult.isSupported) {
            return (WalletRecordListPresenter) proxyResult.result;
        }
        // Each call builds a new presenter; the @FragmentScoped binding in WalletRecordListModule
        // is what limits a fragment scope to one.
        return newInstance(apiServiceProvider.get(), typeProvider.get());
    }

    public static WalletRecordListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<Integer> typeProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, typeProvider}, null, changeQuickRedirect, true, 4967, new Class[]{Provider.class, Provider.class}, WalletRecordListPresenter_Factory.class);
        if (proxyResult.isSupported) {
            return (WalletRecordListPresenter_Factory) proxyResult.result;
        }
        return new WalletRecordListPresenter_Factory(apiServiceProvider, typeProvider);
    }

    /**
     * Lives in the presenter's package, which lets it reach the constructor that is not public.
     */
    public static WalletRecordListPresenter newInstance(ApiService apiService, int type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService, type}, null, changeQuickRedirect, true, 4968, new Class[]{ApiService.class, int.class}, WalletRecordListPresenter.class);
        if (proxyResult.isSupported) {
            return (WalletRecordListPresenter) proxyResult.result;
        }
        return new WalletRecordListPresenter(apiService, type);
    }
}
