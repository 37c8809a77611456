/*
 * Supplies the registration screen's dependencies. It binds RegisterPresenter as the presenter,
 * registers injectors for the three step fragments, and turns the launching intent's extras into
 * named values with defaults. Every named value is read from one Bundle that is shared within the
 * activity scope.
 */
package com.obvenor.bellerex.module.register;

import android.os.Bundle;

import cn.sharesdk.wechat.friends.Wechat;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

@Module
public abstract class RegisterModule {
    /**
     * Activity-scoped, so the activity and anything else in its component share one presenter.
     */
    @ActivityScoped
    @Binds
    abstract RegisterContract.Presenter bindRegisterPresenter(RegisterPresenter presenter);

    @FragmentScoped
    @ContributesAndroidInjector
    abstract RegisterPhoneFragment injectRegisterPhoneFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract RegisterVCodeFragment injectRegisterVCodeFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract RegisterPasswordFragment injectRegisterPasswordFragment();


    @ActivityScoped
    @Provides
    static Bundle provideBundle(RegisterActivity activity) {
        // An activity started without extras gets an empty Bundle, so the named providers below
        // fall back to their defaults instead of failing on null.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    @ActivityScoped
    @Provides
    @Named("type")
    static int provideType(Bundle bundle) {
        // For example, an intent with no type extra yields 0. The platform name defaults to
        // Wechat.NAME, the string user fields default to an empty string, and the gender defaults
        // to 0.
        return bundle.getInt("type", 0);
    }

    @ActivityScoped
    @Provides
    @Named("platformName")
    static String providePlatformName(Bundle bundle) {
        return bundle.getString("platformName", Wechat.NAME);
    }

    @ActivityScoped
    @Provides
    @Named("userId")
    static String provideUserId(Bundle bundle) {
        return bundle.getString("userId", "");
    }

    @ActivityScoped
    @Provides
    @Named("userName")
    static String provideUserName(Bundle bundle) {
        return bundle.getString("userName", "");
    }

    @ActivityScoped
    @Provides
    @Named("userAvatar")
    static String provideUserAvatar(Bundle bundle) {
        return bundle.getString("userAvatar", "");
    }

    @ActivityScoped
    @Provides
    @Named("userGender")
    static int provideUserGender(Bundle bundle) {
        return bundle.getInt("userGender", 0);
    }
}
