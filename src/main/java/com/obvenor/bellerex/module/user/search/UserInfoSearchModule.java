package com.obvenor.bellerex.module.user.search;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * This is a Dagger module. We use this to bind the presenter of the user works search; the user
 * is the activity's "userId" extra, else the signed-in account.
 */
@dagger.Module
public abstract class UserInfoSearchModule {

    @ActivityScoped
    @Binds
    abstract UserInfoSearchContract.Presenter bindUserInfoSearchPresenter(UserInfoSearchPresenter presenter);

    @ActivityScoped
    @Provides
    @Named("userId")
    static String provideUserId(UserInfoSearchActivity activity, Preferences preferences) {
        String userId = activity.getIntent().getStringExtra("userId");
        if (userId != null) {
            return userId;
        }
        String accountId = preferences.getAccountId();
        return accountId == null ? "" : accountId;
    }
}
