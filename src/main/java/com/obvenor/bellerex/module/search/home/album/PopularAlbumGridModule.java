package com.obvenor.bellerex.module.search.home.album;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PopularAlbumGridModule {

    @FragmentScoped
    @Binds
    abstract PopularAlbumGridContract.Presenter bindPopularAlbumGridPresenter(PopularAlbumGridPresenter presenter);

    @FragmentScoped
    @Provides
    static ObjectAdapter<Album> provideAlbumGridAdapter() {
        return new PopularAlbumGridAdapter();
    }
}
