/*
 * Tells Dagger to supply SteppedGuidePresenter wherever SteppedGuideContract.Presenter is
 * requested, within the scope named by @ActivityScoped.
 */
package com.obvenor.bellerex.module.launch.guide;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;

@dagger.Module
public abstract class SteppedGuideModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds
    abstract SteppedGuideContract.Presenter bindSteppedGuidePresenter(SteppedGuidePresenter presenter);
}
