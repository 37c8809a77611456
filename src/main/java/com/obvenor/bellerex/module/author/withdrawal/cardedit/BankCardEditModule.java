/*
 * Tells Dagger to supply BankCardEditPresenter wherever the contract's Presenter is requested,
 * with one instance per fragment scope.
 */
package com.obvenor.bellerex.module.author.withdrawal.cardedit;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BankCardEditModule {
    @FragmentScoped
    @Binds
    abstract BankCardEditContract.Presenter bindBankCardEditPresenter(BankCardEditPresenter presenter);
}
