/*
 * Feeds RegisterPresenter for plain registration: type 0 selects register mode, and platform 0
 * goes unused there because UserInfo is null, so the presenter makes the register call without
 * third-party fields.
 */
package com.obvenor.bellerex.module.accounts.register;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The register page of LoginActivity: a plain registration, no third-party account.
 */
@Module
public abstract class RegisterModule {

    @FragmentScoped
    @Provides
    @Named("type")
    static int provideType() {
        // Any value other than 1 means register mode in RegisterPresenter.
        return 0;
    }

    @FragmentScoped
    @Provides
    @Named("platform")
    static int providePlatform() {
        return 0;
    }

    @FragmentScoped
    @Provides
    @Nullable
    static UserInfo provideUserInfo() {
        return null;
    }

    @FragmentScoped
    @Binds
    abstract RegisterContract.Presenter bindRegisterPresenter(RegisterPresenter presenter);
}
