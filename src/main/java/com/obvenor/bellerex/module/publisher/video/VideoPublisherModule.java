/*
 * Binds the presenter contract to VideoPublisherPresenter for injection, with one instance per
 * fragment scope.
 */
package com.obvenor.bellerex.module.publisher.video;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoPublisherModule {

    @FragmentScoped
    @Binds
    abstract VideoPublisherContract.Presenter bindVideoPublisherPresenter(VideoPublisherPresenter presenter);
}
