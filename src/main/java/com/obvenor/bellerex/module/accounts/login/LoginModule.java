/*
 * Dagger module that binds LoginPresenter as the contract's Presenter, with one instance per
 * fragment scope.
 */
package com.obvenor.bellerex.module.accounts.login;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Binds
    abstract LoginContract.Presenter bindLoginPresenter(LoginPresenter presenter);
}
