/*
 * Dagger module binding OAuthPresenter as the OAuth contract's Presenter within the activity
 * scope.
 */
package com.obvenor.bellerex.module.accounts.oauth;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OAuthModule {

    @ActivityScoped
    @Binds
    abstract OAuthContract.Presenter bindOAuthPresenter(OAuthPresenter presenter);
}
