/*
 * Binds the interest author presenter to its contract, one instance per fragment scope.
 */
package com.obvenor.bellerex.module.launch.interest.author;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InterestAuthorModule {

    @FragmentScoped
    @Binds
    abstract InterestAuthorContract.Presenter bindInterestAuthorPresenter(InterestAuthorPresenter presenter);
}
