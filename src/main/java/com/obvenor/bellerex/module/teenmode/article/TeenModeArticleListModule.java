/*
 * Wires the teen-mode article list into Dagger. The generic list presenter interface resolves to
 * TeenModeArticleListPresenter, and the adapter gets the preferences. Both are made once per
 * fragment scope.
 */
package com.obvenor.bellerex.module.teenmode.article;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TeenModeArticleListModule {

    @FragmentScoped
    @Binds
    abstract ArticleListContract.Presenter bindTeenModeArticleListPresenter(TeenModeArticleListPresenter presenter);

    @FragmentScoped
    @Provides
    static ObjectAdapter<Article> provideAdapter(Preferences preferences) {
        // Returned as the generic ObjectAdapter, so the fragment depends only on that type.
        return new TeenModeArticleListAdapter(preferences);
    }
}
