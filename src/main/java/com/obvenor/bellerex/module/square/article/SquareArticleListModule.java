/*
 * Wires the square's article tab into Dagger. The contract's presenter interface resolves to
 * SquareArticlePresenter. The adapter is built with the preferences it needs. Both are made once
 * per fragment scope.
 */
package com.obvenor.bellerex.module.square.article;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Provides;

/**
 * Bindings of the square's article tab: its presenter and the dynamic-article adapter.
 */
@dagger.Module
public abstract class SquareArticleListModule {

    @FragmentScoped
    @Binds
    abstract SquareArticleContract.Presenter bindSquareArticlePresenter(SquareArticlePresenter presenter);

    @FragmentScoped
    @Provides
    static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
        // Declared as the generic ObjectAdapter, so the fragment gets this subclass without naming
        // it.
        return new SquareArticleListAdapter(preferences);
    }
}
