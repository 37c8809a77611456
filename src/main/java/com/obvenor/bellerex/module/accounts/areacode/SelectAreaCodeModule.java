/*
 * Dagger module for the area code screen, which binds its presenter and supplies a fresh list
 * adapter for each activity scope.
 */
package com.obvenor.bellerex.module.accounts.areacode;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SelectAreaCodeModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds
    abstract SelectAreaCodeContract.Presenter bindSelectAreaCodePresenter(SelectAreaCodePresenter presenter);

    @ActivityScoped
    @Provides
    static AreaCodeAdapter provideAreaCodeAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2301, new Class[0],
                AreaCodeAdapter.class);
        if (result.isSupported) {
            return (AreaCodeAdapter) result.result;
        }

        return new AreaCodeAdapter();
    }

}
