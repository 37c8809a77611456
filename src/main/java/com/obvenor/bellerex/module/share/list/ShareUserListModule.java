package com.obvenor.bellerex.module.share.list;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.share.ShareData;
import com.obvenor.bellerex.module.user.list.UserListContract;

import dagger.Binds;
import dagger.Provides;

/**
 * The share list's presenter, and its rows, which carry the "data" argument (the ShareData) to the
 * chat they open.
 */
@dagger.Module
public abstract class ShareUserListModule {

    @FragmentScoped
    @Binds
    abstract UserListContract.Presenter bindUserListPresenter(ShareUserListPresenter presenter);

    @FragmentScoped
    @Provides
    static ObjectAdapter<User.Simplify> provideAdapter(ShareUserListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        ShareData shareData = arguments != null ? arguments.getParcelable("data") : null;
        return new ShareUserListAdapter(shareData);
    }
}
