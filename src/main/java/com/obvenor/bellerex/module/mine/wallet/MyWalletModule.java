/*
 * Supplies the wallet screen's presenter and goods adapter for injection. The presenter interface
 * is bound to MyWalletPresenter, and the adapter comes from a static method. Both bindings carry
 * the ActivityScoped annotation.
 */
package com.obvenor.bellerex.module.mine.wallet;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MyWalletModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds
    abstract MyWalletContract.Presenter bindChatPresenter(MyWalletPresenter presenter);

    @ActivityScoped
    @Provides
    static GoodsAdapter provideGoodsAdapter() {
        // If the proxy reports isSupported, its result is returned in place of a new adapter.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4911, new Class[0], GoodsAdapter.class);
        if (result.isSupported) {
            return (GoodsAdapter) result.result;
        }
        return new GoodsAdapter();
    }
}
