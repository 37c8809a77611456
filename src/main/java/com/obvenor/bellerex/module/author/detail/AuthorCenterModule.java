/*
 * Dagger module that binds AuthorCenterPresenter as the author-center Presenter under
 * ActivityScoped, so anything injecting the Presenter interface receives that class.
 */
package com.obvenor.bellerex.module.author.detail;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;

@dagger.Module
public abstract class AuthorCenterModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds abstract AuthorCenterContract.Presenter bindAuthorCenterPresenter(AuthorCenterPresenter presenter);

}
