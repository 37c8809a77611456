/*
 * Makes Dagger supply AudioPublisherPresenter wherever the contract's Presenter is requested, with
 * one instance per fragment scope.
 */
package com.obvenor.bellerex.module.publisher.audio;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;

@dagger.Module
public abstract class AudioPublisherModule {

    @FragmentScoped
    @Binds
    abstract AudioPublisherContract.Presenter bindAudioPublisherPresenter(
            AudioPublisherPresenter presenter);
}
