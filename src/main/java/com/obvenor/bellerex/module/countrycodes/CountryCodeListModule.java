/*
 * Binds the contract's Presenter to CountryCodeListPresenter with activity scope, so the
 * activity's injected presenter is that class.
 */
package com.obvenor.bellerex.module.countrycodes;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CountryCodeListModule {

    @ActivityScoped
    @Binds
    abstract CountryCodeListContract.Presenter bindMainPresenter(CountryCodeListPresenter presenter);
}
