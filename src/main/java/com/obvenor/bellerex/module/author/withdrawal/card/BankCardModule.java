/*
 * Binds the presenter interface to BankCardPresenter, one instance per fragment scope.
 */
package com.obvenor.bellerex.module.author.withdrawal.card;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BankCardModule {

    @FragmentScoped
    @Binds
    abstract BankCardContract.Presenter bindBankCardPresenter(BankCardPresenter presenter);
}
