/*
 * Tells Dagger to use FeedbackPresenter wherever the feedback presenter interface is injected,
 * keeping one instance within each ActivityScoped lifetime.
 */
package com.obvenor.bellerex.module.settings.feedback;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;

@dagger.Module
public abstract class FeedbackModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Binds
    @ActivityScoped
    abstract FeedbackContract.Presenter bindFeedbackPresenter(FeedbackPresenter presenter);
}
