/*
 * Binds the interest label presenter to its contract, one instance per fragment scope.
 */
package com.obvenor.bellerex.module.launch.interest.label;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InterestLabelModule {

    @FragmentScoped
    @Binds
    abstract InterestLabelContract.Presenter bindInterestLabelPresenter(InterestLabelPresenter presenter);
}
