/*
 * Dagger module that binds CreateAuthorPresenter as the contract's Presenter, with one instance
 * for each activity scope.
 */
package com.obvenor.bellerex.module.author.create;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreateAuthorModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Binds rather than provides, so Dagger builds the concrete presenter through its own injected
     * constructor.
     */
    @ActivityScoped
    @Binds
    abstract CreateAuthorContract.Presenter bindCreateAuthorPresenter(CreateAuthorPresenter presenter);

}
