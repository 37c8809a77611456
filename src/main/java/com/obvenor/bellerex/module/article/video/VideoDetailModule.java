/*
 * Supplies the video detail presenter and the three strings it needs, each read from the
 * fragment's argument bundle under the key articleId, url or imageUrl. A missing bundle or key
 * yields an empty string rather than null.
 */
package com.obvenor.bellerex.module.article.video;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class VideoDetailModule {

    /**
     * Within one fragment scope, every request for the contract's presenter gets the same
     * VideoDetailPresenter.
     */
    @FragmentScoped
    @Binds
    abstract VideoDetailContract.Presenter bindVideoDetailPresenter(VideoDetailPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("articleId")
    static String provideArticleId(VideoDetailFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (null != arguments) {
            // getString with a default also returns the default when the key is absent.
            return arguments.getString("articleId", "");
        } else {
            return "";
        }
    }

    @FragmentScoped
    @Provides
    @Named("url")
    static String provideMediaUrl(VideoDetailFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (null != arguments) {
            return arguments.getString("url", "");
        } else {
            return "";
        }
    }

    @FragmentScoped
    @Provides
    @Named("imageUrl")
    static String provideImageUrl(VideoDetailFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (null != arguments) {
            return arguments.getString("imageUrl", "");
        } else {
            return "";
        }
    }
}
