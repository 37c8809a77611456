/*
 * Dagger module for the follower list: it reads "type" and "userId" from the
 * FollowerListFragment's arguments as named bindings, and binds FollowerListPresenter as the
 * UserListContract.Presenter, all scoped to the fragment.
 */
package com.obvenor.bellerex.module.mine.followers;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.list.UserListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class FollowerListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Provides
    @Named("type")
    static int provideType(FollowerListFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4846, new Class[]{FollowerListFragment.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        Bundle arguments = fragment.getArguments();
        // Missing arguments and a missing "type" key both give 0, the value for which the
        // presenter marks listed users as followed.
        return arguments != null ? arguments.getInt("type", 0) : 0;
    }

    @FragmentScoped
    @Provides
    @Named("userId")
    static String provideUserId(FollowerListFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4847, new Class[]{FollowerListFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Bundle arguments = fragment.getArguments();
        // Falls back to the empty string rather than null, so the non-null check in the generated
        // factory passes even when no user id was given.
        return arguments != null ? arguments.getString("userId", "") : "";
    }

    @FragmentScoped
    @Binds
    abstract UserListContract.Presenter bindUserListPresenter(FollowerListPresenter presenter);
}
