/*
 * Wires the favourite-album list screen: the shared album list presenter contract is bound to
 * FavoriteAlbumListPresenter, and a plain AlbumListAdapter serves as the Album adapter, each kept
 * once per fragment scope.
 */
package com.obvenor.bellerex.module.mine.favorite.album;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.album.list.AlbumListAdapter;
import com.obvenor.bellerex.module.album.list.AlbumListContract;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class FavoriteAlbumListModule {
    @FragmentScoped
    @Binds
    abstract AlbumListContract.Presenter bindAlbumListPresenter(FavoriteAlbumListPresenter presenter);

    @FragmentScoped
    @Provides
    static ObjectAdapter<Album> provideAlbumListAdapter() {
        return new AlbumListAdapter();
    }
}
