package com.obvenor.bellerex.module.user.search.album;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Provides;

/**
 * Dagger bindings of UserSearchAlbumListFragment: its adapter and the user whose albums are
 * searched (the "userId" argument, else the signed-in account).
 */
@dagger.Module
public abstract class UserSearchAlbumListModule {

    @FragmentScoped
    @Provides
    static String provideUserId(UserSearchAlbumListFragment fragment, Preferences preferences) {
        Bundle arguments = fragment.getArguments();
        String userId = arguments != null ? arguments.getString("userId") : null;
        return userId != null ? userId : preferences.getAccountId();
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<Album> provideAlbumListAdapter() {
        return new UserSearchAlbumListAdapter();
    }
}
