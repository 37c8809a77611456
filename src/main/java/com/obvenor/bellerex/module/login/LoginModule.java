/*
 * Binds LoginPresenter as the activity-scoped LoginContract.Presenter that LoginActivity injects.
 */
package com.obvenor.bellerex.module.login;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {
    @ActivityScoped
    @Binds
    abstract LoginContract.Presenter bindLoginPresenter(LoginPresenter presenter);
}
