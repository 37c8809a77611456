package com.obvenor.bellerex.module.mine.credit;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.followers.FollowerListPresenter;
import com.obvenor.bellerex.module.user.list.UserListContract;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * The mention picker lists the users the signed-in account follows (getFollowers type 0).
 */
@dagger.Module
public abstract class CreditUserListModule {

    @FragmentScoped
    @Provides
    @Named("type")
    static int provideType() {
        return 0;
    }

    @FragmentScoped
    @Provides
    @Named("userId")
    static String provideUserId(Preferences preferences) {
        String accountId = preferences.getAccountId();
        return accountId == null ? "" : accountId;
    }

    @FragmentScoped
    @Binds
    abstract UserListContract.Presenter bindUserListPresenter(FollowerListPresenter presenter);
}
