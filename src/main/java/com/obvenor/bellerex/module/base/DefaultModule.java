package com.obvenor.bellerex.module.base;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * 默认-presenter 模块
 *
 */
@Module
public abstract class DefaultModule {

    /**
     * Binds the presenter to itself so that one instance is shared per activity scope.
     */
    @ActivityScoped
    @Binds
    abstract DefaultPresenter bindDefaultPresenter(DefaultPresenter presenter);

}
