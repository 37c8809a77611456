package com.obvenor.bellerex.module.mine.level;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;

/**
 * This is a Dagger module. We use this to bind the presenter of the level screen.
 */
@dagger.Module
public abstract class LevelModule {

    @ActivityScoped
    @Binds
    abstract LevelContract.Presenter bindLevelPresenter(LevelPresenter presenter);
}
