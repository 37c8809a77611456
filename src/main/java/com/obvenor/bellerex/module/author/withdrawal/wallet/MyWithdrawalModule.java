/*
 * Binds the presenter interface to MyWithdrawalPresenter, so a fragment-scoped component hands out
 * one shared instance per scope.
 */
package com.obvenor.bellerex.module.author.withdrawal.wallet;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;

/**
 * 我的提现- presenter 模块
 *
 */
@Module
public abstract class MyWithdrawalModule {

    @FragmentScoped
    @Binds
    abstract MyWithdrawalContract.Presenter bindMyWithdrawalPresenter(MyWithdrawalPresenter presenter);

}
