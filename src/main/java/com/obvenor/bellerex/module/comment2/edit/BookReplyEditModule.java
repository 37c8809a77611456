/*
 * Binds the reply editor contract's presenter to BookReplyEditPresenter, one instance per activity
 * scope.
 */
package com.obvenor.bellerex.module.comment2.edit;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class BookReplyEditModule {

    @ActivityScoped
    @Binds
    abstract BookReplyEditContract.Presenter bindBookReplyEditPresenter(BookReplyEditPresenter presenter);
}
