package com.obvenor.bellerex.module.article.reward;

import android.os.Bundle;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings of the reward bottom sheet (ArticleRewardFragment): the same presenter as the reward
 * screen, with the article id taken from the sheet's arguments.
 */
@Module
public abstract class ArticleRewardSheetModule {

    @FragmentScoped
    @Binds
    abstract ArticleRewardContract.Presenter bindArticleRewardPresenter(ArticleRewardPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("articleId")
    static String provideArticleId(ArticleRewardFragment fragment) {
        Bundle args = fragment.getArguments();
        String id = args != null ? args.getString("articleId") : null;
        return id == null ? "" : id;
    }

    @FragmentScoped
    @Provides
    static int provideBalances(Preferences preferences) {
        return preferences.getCoins();
    }
}
