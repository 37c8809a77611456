package com.obvenor.bellerex.module.mine;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.detail.UserInfoContract;
import com.obvenor.bellerex.module.user.detail.UserInfoPresenter;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * This is a Dagger module. We use this to bind the presenter of the Mine screen.
 */
@dagger.Module
public abstract class MineModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fragment scoped, so one fragment component reuses a single MinePresenter instance.
     */
    @FragmentScoped
    @Binds
    abstract MineContract.Presenter bindMinePresenter(MinePresenter presenter);

    /**
     * The Mine tab is the user info screen of the signed-in account.
     */
    @FragmentScoped
    @Binds
    abstract UserInfoContract.Presenter bindUserInfoPresenter(UserInfoPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("mineId")
    static String provideMineId(Preferences preferences) {
        String accountId = preferences.getAccountId();
        return accountId == null ? "" : accountId;
    }

    @FragmentScoped
    @Provides
    @Named("userId")
    static String provideUserId(@Named("mineId") String mineId) {
        return mineId;
    }
}
