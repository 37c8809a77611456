/*
 * Wires one history article list: an ArticleListAdapter built with the app Preferences, an int
 * type read from the fragment's arguments, and the presenter binding. All three are marked with
 * the fragment scope annotation. The presenter takes the named type, so the type a tab was created
 * with decides which list it requests.
 */
package com.obvenor.bellerex.module.mine.history.article;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger bindings for one list of MyHistoryArticleListFragment: its adapter, its presenter and the list type read
 * from the fragment's arguments.
 */
@dagger.Module
public abstract class MyHistoryArticleListModule {

    @FragmentScoped
    @Provides
    static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
        // The adapter receives the Preferences object and is returned as the generic
        // ObjectAdapter<Article>.
        return new ArticleListAdapter(preferences);
    }

    @FragmentScoped
    @Provides
    @Named("type")
    static int provideType(MyHistoryArticleListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // getInt with no default gives 0 for a missing key, the same as a missing bundle. An unset
        // type therefore acts like the type 0 that the footprint fragment is created with.
        return arguments != null ? arguments.getInt("type") : 0;
    }

    /**
     * Requests for ArticleListContract.Presenter resolve to MyHistoryArticleListPresenter.
     */
    @FragmentScoped
    @Binds
    abstract ArticleListContract.Presenter bindArticleListPresenter(MyHistoryArticleListPresenter presenter);
}
