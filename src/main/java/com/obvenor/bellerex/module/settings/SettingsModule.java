/*
 * Dagger module binding SettingsPresenter as SettingsContract.Presenter, one instance within each
 * activity scope.
 */
package com.obvenor.bellerex.module.settings;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingsModule {

    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds
    abstract SettingsContract.Presenter bindSettingsPresenter(SettingsPresenter presenter);
}
