package com.obvenor.bellerex.module.interest;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Provides;

/**
 * Supplies the interest screen's adapter and presenter, each under ActivityScoped; the presenter
 * interface is met by InterestPresenter's injectable constructor.
 */
@dagger.Module
public abstract class InterestModule {

    @Provides
    @ActivityScoped
    static InterestCircleAdapter provideCircleAdapter() {
        return new InterestCircleAdapter();
    }

    @ActivityScoped
    @Binds
    abstract InterestContract.Presenter bindInterestPresenter(InterestPresenter presenter);
}
