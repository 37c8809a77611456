/*
 * Binds the withdrawal record presenter, and supplies the group id and list adapter used within
 * the fragment's scope.
 */
package com.obvenor.bellerex.module.author.withdrawal.record;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WithdrawalRecordModule {

    @FragmentScoped
    @Binds
    abstract WithdrawalRecordContract.Presenter bindWithdrawalRecordPresenter(WithdrawalRecordPresenter presenter);

    @FragmentScoped
    @Provides
    static String provideGroupId(WithdrawalRecordFragment fragment) {
        Bundle data = fragment.getArguments();
        return data != null ? data.getString("groupId", "") : "";
    }

    @FragmentScoped
    @Provides
    static WithdrawalRecordAdapter provideCircleListAdapter() {
        return new WithdrawalRecordAdapter();
    }
}
