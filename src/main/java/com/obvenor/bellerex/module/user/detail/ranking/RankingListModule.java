/*
 * Declares the ranking screen's fragment-scoped bindings. The presenter interface maps to
 * RankingListPresenter. The user whose ranking is shown comes from the fragment's "userId"
 * argument, falling back to the stored account id.
 */
package com.obvenor.bellerex.module.user.detail.ranking;

import android.os.Bundle;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RankingListModule {

    @FragmentScoped
    @Binds
    abstract RankingListContract.Presenter bindAlbumListPresenter(RankingListPresenter presenter);

    @FragmentScoped
    @Provides
    static String provideUserId(RankingListFragment fragment, Preferences preferences) {
        String userId = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            userId = arguments.getString("userId");
        }
        // With no arguments or no "userId" entry, the account id from Preferences is used.
        return userId != null ? userId : preferences.getAccountId();
    }
}
