/*
 * Binds ApplyWithdrawalPresenter as the contract's Presenter, one instance per activity scope.
 */
package com.obvenor.bellerex.module.author.withdrawal.apply;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApplyWithdrawalModule {

    static public ChangeQuickRedirect changeQuickRedirect;

    /**
     * The injection framework implements this abstract method; nothing calls it directly.
     */
    @ActivityScoped
    @Binds
    abstract ApplyWithdrawalContract.Presenter bindApplyWithdrawalPresenter(
            ApplyWithdrawalPresenter presenter);
}
