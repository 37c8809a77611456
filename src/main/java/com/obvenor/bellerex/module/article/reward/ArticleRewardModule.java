/*
 * Wires the reward screen's presenter and supplies the article id and starting balance to
 * activity-scoped injection.
 */
package com.obvenor.bellerex.module.article.reward;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class ArticleRewardModule {

    @ActivityScoped
    @Binds
    abstract ArticleRewardContract.Presenter bindArticleRewardPresenter(ArticleRewardPresenter presenter);

    @ActivityScoped
    @Provides
    @Named("articleId")
    static String provideArticleId(ArticleRewardActivity activity) {
        // A missing extra becomes an empty string, because the factory rejects null from this
        // method.
        String id = activity.getIntent().getStringExtra("articleId");
        return id == null ? "" : id;
    }

    /**
     * The coin balance is read from Preferences once per activity scope, so later changes to the
     * stored value are not seen by this binding.
     */
    @ActivityScoped
    @Provides
    static int provideBalances(Preferences preferences) {
        return preferences.getCoins();
    }
}
