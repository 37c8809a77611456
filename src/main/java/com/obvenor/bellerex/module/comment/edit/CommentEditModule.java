/*
 * Dagger module that binds CommentEditPresenter wherever CommentEditContract.Presenter is
 * injected, under the ActivityScoped annotation.
 */
package com.obvenor.bellerex.module.comment.edit;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommentEditModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds
    abstract CommentEditContract.Presenter bindCommentEditPresenter(CommentEditPresenter presenter);
}
