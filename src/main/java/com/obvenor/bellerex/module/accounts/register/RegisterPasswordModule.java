/*
 * Supplies the injection bindings for RegisterPasswordFragment. The fragment's arguments Bundle is
 * provided first, and the type, platform, phone and user values are read from it under the keys
 * newInstance writes. The presenter interface is bound to RegisterPasswordPresenter, and every
 * binding is fragment-scoped.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * 密码设置模块
 */
@dagger.Module
public abstract class RegisterPasswordModule {

    @FragmentScoped
    @Provides
    @Named("type")
    static int provideType(Bundle bundle) {
        // getInt yields 0 when the key is absent.
        return bundle.getInt("type");
    }

    @FragmentScoped
    @Provides
    @Named("platform")
    static int providePlatform(Bundle bundle) {
        return bundle.getInt("platform");
    }

    @FragmentScoped
    @Provides
    static UserInfo provideUserInfo(Bundle bundle) {
        // Null when no user was passed to newInstance.
        return bundle.getParcelable("user");
    }

    @FragmentScoped
    @Provides
    @Named("phone")
    static String providePhone(Bundle bundle) {
        return bundle.getString("phone");
    }

    @FragmentScoped
    @Provides
    static Bundle provideArgument(RegisterPasswordFragment fragment) {
        // Every value above is read from this Bundle, so the fragment must be built with
        // newInstance.
        return fragment.getArguments();
    }

    @FragmentScoped
    @Binds
    abstract RegisterPasswordContract.Presenter bindRegisterPasswordPresenter(RegisterPasswordPresenter presenter);
}
