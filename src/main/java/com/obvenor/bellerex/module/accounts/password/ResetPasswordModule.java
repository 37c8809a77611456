package com.obvenor.bellerex.module.accounts.password;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.obvenor.bellerex.module.accounts.register.RegisterContract;
import com.obvenor.bellerex.module.accounts.register.RegisterPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The register form in reset mode (type 1): the captcha goes to a registered phone and the form
 * sets its new password.
 */
@Module
public abstract class ResetPasswordModule {

    @FragmentScoped
    @Provides
    @Named("type")
    static int provideType() {
        return 1;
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
