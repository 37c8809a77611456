package com.obvenor.bellerex.module.mine.followers.album;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.album.list.AlbumListContract;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger bindings of FollowAlbumListFragment: the user whose follows are listed comes from its arguments.
 */
@dagger.Module
public abstract class FollowAlbumListModule {

    @FragmentScoped
    @Provides
    @Named("userId")
    static String provideUserId(FollowAlbumListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        String userId = arguments != null ? arguments.getString("userId") : null;
        return userId != null ? userId : "";
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<Album> provideAlbumListAdapter() {
        return new FollowAlbumListAdapter();
    }

    @FragmentScoped
    @Binds
    abstract AlbumListContract.Presenter bindFollowAlbumListPresenter(FollowAlbumListPresenter presenter);
}
