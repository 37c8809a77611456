/*
 * Dagger module for the label-card screen: it binds the contract's presenter to
 * LabelCardListPresenter and supplies the list adapter, both held once per activity scope.
 */
package com.obvenor.bellerex.module.square.following.labels;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LabelCardListModule {
    /**
     * Patch hook checked by PatchProxy in the static provider.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Requests for the contract presenter are served by the injectable LabelCardListPresenter.
     */
    @ActivityScoped
    @Binds
    abstract LabelCardListContract.Presenter bindLabelCardListPresenter(LabelCardListPresenter presenter);

    @ActivityScoped
    @Provides
    static LabelCardListAdapter providerLabelCardListAdapter(){
        // The patch check is static, so the target passed in is null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6153, new Class[0],
                LabelCardListAdapter.class);
        if (result.isSupported) {
            return (LabelCardListAdapter) result.result;
        }
        return new LabelCardListAdapter();
    }
}
