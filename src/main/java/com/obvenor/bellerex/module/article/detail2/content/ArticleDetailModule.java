/*
 * Declares the Dagger bindings for the article detail screen. Three static @Provides methods
 * construct a new audio, video or TelText fragment. An @Binds method exposes
 * ArticleDetailPresenter as the contract's Presenter. All four are marked @FragmentScoped, so the
 * component that holds this module keeps one instance of each.
 */
package com.obvenor.bellerex.module.article.detail2.content;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.audio.AudioDetailFragment;
import com.obvenor.bellerex.module.article.teltext.TelTextDetailFragment;
import com.obvenor.bellerex.module.article.video.VideoDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ArticleDetailModule {

    @FragmentScoped
    @Provides
    static AudioDetailFragment provideAudioDetailFragment() {
        return new AudioDetailFragment();
    }

    @FragmentScoped
    @Provides
    static VideoDetailFragment provideVideoDetailFragment() {
        return new VideoDetailFragment();
    }

    @FragmentScoped
    @Provides
    static TelTextDetailFragment provideTelTextDetailFragment() {
        return new TelTextDetailFragment();
    }

    @FragmentScoped
    @Binds
    abstract ArticleDetailContract.Presenter bindArticleDetailPresenter(ArticleDetailPresenter presenter);
}
