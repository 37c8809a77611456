/*
 * Binds SplashPresenter as the splash contract's presenter, with one instance per activity scope.
 */
package com.obvenor.bellerex.module.splash;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {
    @ActivityScoped
    @Binds
    abstract SplashContract.Presenter bindSplashPresenter(SplashPresenter splashPresenter);
}
