package com.obvenor.bellerex.module.card;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the card push screen, one set per activity.
 */
@Module
public abstract class CardPushModule {

    @ActivityScoped
    @Binds
    abstract CardPushContract.Presenter bindCardPushPresenter(CardPushPresenter presenter);

    @ActivityScoped
    @Provides
    static BookCardAdapter provideBookCardAdapter() {
        return new BookCardAdapter();
    }
}
