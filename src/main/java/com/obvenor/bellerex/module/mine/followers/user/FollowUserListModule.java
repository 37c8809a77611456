/*
 * Feeds the users tab of the follow lists with an int type and a user id, both read from this
 * fragment's arguments, and binds the user list presenter to FollowerListPresenter from the
 * followers package.
 */
package com.obvenor.bellerex.module.mine.followers.user;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.followers.FollowerListPresenter;
import com.obvenor.bellerex.module.user.list.UserListContract;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * The users tab of the follow lists pages through getFollowers like FollowerListFragment, with the
 * type and userId of this fragment's arguments.
 */
@dagger.Module
public abstract class FollowUserListModule {

    @FragmentScoped
    @Provides
    @Named("type")
    static int provideType(FollowUserListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // A missing bundle and a missing "type" key both give 0.
        return arguments != null ? arguments.getInt("type", 0) : 0;
    }

    @FragmentScoped
    @Provides
    @Named("userId")
    static String provideUserId(FollowUserListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        String userId = arguments != null ? arguments.getString("userId") : null;
        // A missing bundle or a missing "userId" key becomes "", so the provider never returns
        // null.
        return userId != null ? userId : "";
    }

    /**
     * Requests for UserListContract.Presenter resolve to FollowerListPresenter.
     */
    @FragmentScoped
    @Binds
    abstract UserListContract.Presenter bindUserListPresenter(FollowerListPresenter presenter);
}
