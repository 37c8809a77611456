/*
 * Tells Dagger to supply AddLabelsPresenter, built by its injectable constructor, wherever
 * AddLabelsContract.Presenter is requested, with the binding carrying the ActivityScoped
 * annotation.
 */
package com.obvenor.bellerex.module.label.choose;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;

/**
 * Title: AddLabelsModule
 * <p>
 */
@dagger.Module
public abstract class AddLabelsModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds
    abstract AddLabelsContract.Presenter bindAddLabelsPresenter(AddLabelsPresenter presenter);
}
