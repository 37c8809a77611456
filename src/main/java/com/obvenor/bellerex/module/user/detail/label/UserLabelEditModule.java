package com.obvenor.bellerex.module.user.detail.label;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;

/**
 * This is a Dagger module. We use this to bind the presenter of the label editor.
 */
@dagger.Module
public abstract class UserLabelEditModule {

    @ActivityScoped
    @Binds
    abstract UserLabelEditContract.Presenter bindUserLabelEditPresenter(UserLabelEditPresenter presenter);
}
