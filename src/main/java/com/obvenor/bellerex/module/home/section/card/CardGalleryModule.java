/*
 * Binds CardGalleryPresenter as the gallery presenter, one instance per fragment scope.
 */
package com.obvenor.bellerex.module.home.section.card;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CardGalleryModule {

    @FragmentScoped
    @Binds
    abstract CardGalleryContract.Presenter bindCardGalleryPresenter(CardGalleryPresenter presenter);
}
