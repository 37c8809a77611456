/*
 * Dagger module for the login screen that binds its presenter.
 */
package com.obvenor.bellerex.module.accounts;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;

@dagger.Module
public abstract class LoginModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds
    abstract LoginContract.Presenter bindLoginPresenter(LoginPresenter presenter);

}
