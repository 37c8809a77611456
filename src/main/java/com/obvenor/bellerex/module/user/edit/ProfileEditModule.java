/*
 * Dagger module that makes ProfileEditPresenter the injected Presenter for this contract, with one
 * instance per activity scope.
 */
package com.obvenor.bellerex.module.user.edit;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProfileEditModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds
    abstract ProfileEditContract.Presenter bindProfileEditPresenter(ProfileEditPresenter presenter);
}
