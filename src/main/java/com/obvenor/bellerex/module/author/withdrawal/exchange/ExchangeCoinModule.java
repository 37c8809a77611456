package com.obvenor.bellerex.module.author.withdrawal.exchange;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.wallet.GoodsAdapter;

import dagger.Binds;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to bind the presenter and the coin pack adapter of the
 * exchange screen.
 */
@dagger.Module
public abstract class ExchangeCoinModule {

    @ActivityScoped
    @Binds
    abstract ExchangeCoinContract.Presenter bindExchangeCoinPresenter(ExchangeCoinPresenter presenter);

    @ActivityScoped
    @Provides
    static GoodsAdapter provideGoodsAdapter() {
        return new GoodsAdapter();
    }
}
