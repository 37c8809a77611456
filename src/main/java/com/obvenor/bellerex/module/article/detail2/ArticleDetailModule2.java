/*
 * Dagger bindings for the detail screen, each cached per activity scope. The presenter interface
 * maps to ArticleDetailPresenter2, and the article and user ids are read from the launching intent
 * of the activity.
 */
package com.obvenor.bellerex.module.article.detail2;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class ArticleDetailModule2 {

    @ActivityScoped
    @Binds
    abstract ArticleDetailContract2.Presenter bindArticleDetailPresenter(ArticleDetailPresenter2 presenter);

    @ActivityScoped
    @Provides
    @Named("articleId")
    static String provideArticleId(ArticleDetailActivity2 activity) {
        String articleId = activity.getIntent().getStringExtra("articleId");
        // A missing extra becomes an empty string, which passes the factory's null check.
        return articleId == null ? "" : articleId;
    }

    @ActivityScoped
    @Provides
    @Named("userId")
    static String provideUserId(ArticleDetailActivity2 activity) {
        // No fallback here, so a missing extra gives null.
        return activity.getIntent().getStringExtra("userId");
    }
}
