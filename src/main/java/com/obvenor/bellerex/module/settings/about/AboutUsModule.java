/*
 * Dagger module that binds the about-screen presenter interface to AboutUsPresenter, scoped with
 * ActivityScoped.
 */
package com.obvenor.bellerex.module.settings.about;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * 关于我们.
 */
@Module
public abstract class AboutUsModule {

    @ActivityScoped
    @Binds
    abstract AboutUsContract.Presenter bindAboutUsPresenter(AboutUsPresenter presenter);
}
