/*
 * Dagger module that binds UpgradePresenter as the UpgradeContract.Presenter implementation within
 * the activity scope, so views can inject the interface.
 */
package com.obvenor.bellerex.module.upgrade;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpgradeModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds
    abstract UpgradeContract.Presenter bindUpgradePresenter(UpgradePresenter presenter);
}
