/*
 * Supplies the article detail presenter and the stored own user id, both fragment-scoped, so one
 * fragment scope shares a single presenter and reads the id once.
 */
package com.obvenor.bellerex.module.video.detail2.content;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class ArticleDetailModule {

    @FragmentScoped
    @Binds
    abstract ArticleDetailContract.Presenter bindArticleDetailPresenter(ArticleDetailPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("ownId")
    static String provideOwnId(Preferences preferences) {
        return preferences.getUserId();
    }
}
