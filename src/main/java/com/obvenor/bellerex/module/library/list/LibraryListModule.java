package com.obvenor.bellerex.module.library.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Provides;

/**
 * The library list is an album grid; its presenter takes its @Inject constructor.
 */
@dagger.Module
public abstract class LibraryListModule {

    @FragmentScoped
    @Provides
    static ObjectAdapter<Album> provideAlbumAdapter() {
        return new LibraryGridAdapter();
    }
}
