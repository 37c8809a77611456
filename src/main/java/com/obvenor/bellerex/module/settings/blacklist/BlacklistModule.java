/*
 * Dagger module for the blacklist screen. It binds the presenter interface to BlacklistPresenter
 * and provides a new BlacklistAdapter, both under FragmentScoped.
 */
package com.obvenor.bellerex.module.settings.blacklist;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 黑名单.
 */
@Module
public abstract class BlacklistModule {

    @FragmentScoped
    @Binds
    abstract BlacklistContract.Presenter bindBlacklistPresenter(BlacklistPresenter presenter);

    @FragmentScoped
    @Provides
    static BlacklistAdapter provideBlacklistAdapter() {
        // Static, so Dagger can call it without a module instance.
        return new BlacklistAdapter();
    }
}
