/*
 * Declares the bindings for the favorite-album screen: AlbumListAdapter as the
 * ObjectAdapter<Album> and FavoriteAlbumListPresenter as the AlbumListContract.Presenter, so the
 * shared album-list fragment lists favorites.
 */
package com.obvenor.bellerex.module.mine.favorite;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.album.list.AlbumListAdapter;
import com.obvenor.bellerex.module.album.list.AlbumListContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class FavoriteAlbumListModule {

    /**
     * FragmentScoped gives one adapter per fragment scope, not a new one for each injection point.
     */
    @FragmentScoped
    @Provides
    static ObjectAdapter<Album> provideAlbumListAdapter() {
        return new AlbumListAdapter();
    }

    @FragmentScoped
    @Binds
    abstract AlbumListContract.Presenter bindAlbumListPresenter(FavoriteAlbumListPresenter presenter);
}
