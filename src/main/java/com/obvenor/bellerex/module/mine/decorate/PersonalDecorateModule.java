package com.obvenor.bellerex.module.mine.decorate;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;

/**
 * This is a Dagger module. We use this to bind the presenter of the personal decorate screen.
 */
@dagger.Module
public abstract class PersonalDecorateModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Activity scoped, so the activity's component injects a single presenter instance.
     */
    @ActivityScoped
    @Binds
    abstract PersonalDecorateContract.Presenter bindPersonalDecoratePresenter(
            PersonalDecoratePresenter presenter);
}
