/*
 * Dagger bindings for the video preview screen. The presenter interface maps to
 * VideoPreviewPresenter, and two named strings supply the article id from the launch intent and
 * the account id from preferences. All three are held once per activity scope.
 */
package com.obvenor.bellerex.module.article.fullscreen;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class VideoPreviewModule {

    @ActivityScoped
    @Binds
    abstract VideoPreviewContract.Presenter bindVideoPreviewPresenter(VideoPreviewPresenter presenter);

    @ActivityScoped
    @Provides
    @Named("articleId")
    static String provideArticleId(VideoPreviewActivity activity) {
        String articleId = activity.getIntent().getStringExtra("articleId");
        // A missing extra becomes an empty string, because this provider may not return null.
        return articleId == null ? "" : articleId;
    }

    @ActivityScoped
    @Provides
    @Named("ownId")
    static String provideOwnId(Preferences preferences) {
        return preferences.getAccountId();
    }
}
