package com.obvenor.bellerex.module.square.album;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.album.list.AlbumListContract;

import dagger.Binds;
import dagger.Provides;

/**
 * Bindings of the square's album tab: the followed albums presenter and its row adapter.
 */
@dagger.Module
public abstract class SquareAlbumListModule {

    @FragmentScoped
    @Binds
    abstract AlbumListContract.Presenter bindSquareAlbumPresenter(SquareAlbumPresenter presenter);

    @FragmentScoped
    @Provides
    static ObjectAdapter<Album> provideAlbumListAdapter() {
        return new SquareAlbumListAdapter();
    }
}
