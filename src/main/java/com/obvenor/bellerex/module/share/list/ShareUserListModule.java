package com.obvenor.bellerex.module.share.list;

import android.os.Bundle;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.share.ShareData;
import com.obvenor.bellerex.module.user.list.UserListAdapter;
import com.obvenor.bellerex.module.user.list.UserListContract;

import dagger.Binds;
import dagger.Provides;

/**
 * The share list's presenter, and its rows (the list fragment's UserListAdapter), which carry the
 * "data" argument (the ShareData) to the chat they open.
 */
@dagger.Module
public abstract class ShareUserListModule {

    @FragmentScoped
    @Binds
    abstract UserListContract.Presenter bindUserListPresenter(ShareUserListPresenter presenter);

    @FragmentScoped
    @Provides
    static UserListAdapter provideAdapter(ShareUserListFragment fragment, Preferences preferences) {
        Bundle arguments = fragment.getArguments();
        ShareData shareData = arguments != null ? arguments.getParcelable("data") : null;
        return new ShareUserListAdapter(preferences, shareData);
    }
}
