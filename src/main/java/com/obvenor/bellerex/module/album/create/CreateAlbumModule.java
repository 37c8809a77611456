package com.obvenor.bellerex.module.album.create;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * Tells Dagger to supply CreateAlbumPresenter wherever CreateAlbumContract.Presenter is needed,
 * one per activity scope.
 */
@Module
public abstract class CreateAlbumModule {
    @ActivityScoped
    @Binds
    abstract CreateAlbumContract.Presenter bindCreateAlbumPresenter(CreateAlbumPresenter presenter);
}
