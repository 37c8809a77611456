/*
 * Supplies the fragment's two injected values, the author from its arguments and the account id
 * from Preferences, each scoped to the fragment.
 */
package com.obvenor.bellerex.module.article.teltext;

import android.os.Bundle;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class TelTextDetailModule {

    /**
     * @param fragment 注入Fragment
     * @return 作者信息
     */
    @Provides
    @FragmentScoped
    static User.Simplify provideAuthor(TelTextDetailFragment fragment) {
        // No arguments gives null, and getSerializable also returns null when there is no user
        // entry.
        Bundle arguments = fragment.getArguments();
        return arguments != null ? (User.Simplify) arguments.getSerializable("user") : null;
    }

    /**
     * @param preferences sp储存对象
     * @return 我的ID
     */
    @Provides
    @FragmentScoped
    @Named("ownId")
    static String provideOwnId(Preferences preferences) {
        return preferences.getAccountId();
    }

}
