/*
 * Binds the editor contract's presenter to BookCommentEditPresenter, one instance per activity
 * scope.
 */
package com.obvenor.bellerex.module.comment2.edit;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class BookCommentEditModule {

    @ActivityScoped
    @Binds
    abstract BookCommentEditContract.Presenter bindBookCommentEditPresenter(BookCommentEditPresenter presenter);
}
