/*
 * Binds the presenter contract to ArticleDetailPresenter2 and supplies the article and user ids
 * read from the activity's intent extras, each scoped to the activity.
 */
package com.obvenor.bellerex.module.video.detail2;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class ArticleDetailModule2 {

    @ActivityScoped
    @Binds
    abstract ArticleDetailContract2.Presenter bindArticleDetailPresenter(ArticleDetailPresenter2 presenter);

    @ActivityScoped
    @Provides
    @Named("articleId")
    static String provideArticleId(ArticleDetailActivity2 activity) {
        String articleId = activity.getIntent().getStringExtra("articleId");
        // A missing articleId becomes an empty string, so this provider never returns null. The
        // userId provider below passes null through.
        return articleId == null ? "" : articleId;
    }

    @ActivityScoped
    @Provides
    @Named("userId")
    static String provideUserId(ArticleDetailActivity2 activity) {
        return activity.getIntent().getStringExtra("userId");
    }
}
