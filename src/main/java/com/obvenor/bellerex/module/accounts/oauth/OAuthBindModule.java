/*
 * Supplies the register presenter's inputs for the third-party bind form: the named "type" is
 * fixed at 0, while "platform" and the nullable UserInfo are read from the fragment's arguments.
 */
package com.obvenor.bellerex.module.accounts.oauth;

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
 * The bind form registers a new account for the QQ/WeChat user in the arguments set by
 * OAuthLoginActivity ("type": 0 WeChat / 1 QQ, "user").
 */
@Module
public abstract class OAuthBindModule {

    @FragmentScoped
    @Provides
    @Named("type")
    static int provideType() {
        return 0;
    }

    @FragmentScoped
    @Provides
    @Named("platform")
    static int providePlatform(OAuthBindFragment fragment) {
        // requireArguments throws if the fragment has no arguments; a missing "type" key yields 0.
        return fragment.requireArguments().getInt("type");
    }

    @FragmentScoped
    @Provides
    @Nullable
    static UserInfo provideUserInfo(OAuthBindFragment fragment) {
        // Null when the "user" key is absent, which is why this binding is marked @Nullable.
        return fragment.requireArguments().getParcelable("user");
    }

    @FragmentScoped
    @Binds
    abstract RegisterContract.Presenter bindRegisterPresenter(RegisterPresenter presenter);
}
