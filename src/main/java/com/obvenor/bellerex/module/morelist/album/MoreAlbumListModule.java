/*
 * Each binding depends only on the fragment. Its arguments give the two @Named strings the
 * presenter takes, and the adapter needs no input. Everything is fragment-scoped, so each tab gets
 * its own set.
 */
package com.obvenor.bellerex.module.morelist.album;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.album.list.AlbumListContract;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * One tab of the "more albums" screen; the sort comes from its arguments ("id", "title").
 */
@dagger.Module
public abstract class MoreAlbumListModule {

    @FragmentScoped
    @Binds
    abstract AlbumListContract.Presenter bindMoreAlbumListPresenter(MoreAlbumListPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("sortId")
    static String provideSortId(MoreAlbumListFragment fragment) {
        Bundle args = fragment.getArguments();
        // Null arguments, a missing key and a null value all yield an empty string, so the
        // presenter never receives null here.
        return args != null ? args.getString("id", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("sortName")
    static String provideSortName(MoreAlbumListFragment fragment) {
        Bundle args = fragment.getArguments();
        return args != null ? args.getString("title", "") : "";
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<Album> provideAlbumAdapter() {
        return new MoreAlbumListAdapter();
    }
}
