/*
 * Binds the library type presenter to its contract within the activity scope.
 */
package com.obvenor.bellerex.module.library;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class LibraryModule {

    @ActivityScoped
    @Binds
    abstract LibraryContract.Presenter bindLibraryPresenter(LibraryPresenter presenter);
}
