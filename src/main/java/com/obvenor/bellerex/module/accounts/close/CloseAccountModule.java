/*
 * Dagger module binding CloseAccountPresenter as the contract's Presenter, one instance per
 * activity scope.
 */
package com.obvenor.bellerex.module.accounts.close;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CloseAccountModule {

    @ActivityScoped
    @Binds
    abstract CloseAccountContract.Presenter bindCloseAccountPresenter(CloseAccountPresenter presenter);
}
