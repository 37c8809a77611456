/*
 * Supplies the fragment-scoped values for a category article list: the category id, sort order and
 * layout read from the fragment's arguments, an adapter chosen by layout, and the presenter
 * binding. The same layout value feeds both the adapter choice and the fragment's own grid setup,
 * so the cell type matches the layout manager.
 */
package com.obvenor.bellerex.module.category.detail.articles;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleGridAdapter;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class CategoryArticleListModule {

    @FragmentScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(CategoryArticleListFragment fragment) {

        // Arguments are absent when the fragment was created without a bundle; each provider then
        // returns its default.
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            // getString with a default returns that default when the key is missing or mapped to
            // null, so neither branch returns null.
            return bundle.getString("categoryId", "");
        } else {
            return "";
        }
    }

    @FragmentScoped
    @Provides
    @Named("order")
    static int provideOrder(CategoryArticleListFragment fragment) {

        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle.getInt("order", 0);
        } else {
            return 0;
        }
    }

    @FragmentScoped
    @Provides
    @Named("layout")
    static int provideLayout(CategoryArticleListFragment fragment) {

        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            // A missing layout gives 0, which selects the list adapter and leaves the fragment on
            // its non-grid setup.
            return bundle.getInt("layout", 0);
        } else {
            return 0;
        }
    }

    /**
     * Layout 1 (the fragment's grid) takes grid cells; any other layout the list cells.
     */
    @FragmentScoped
    @Provides
    static ObjectAdapter<Article> provideArticleListAdapter(@Named("layout") int layout, Preferences preferences) {
        return layout == 1 ? new ArticleGridAdapter(preferences) : new ArticleListAdapter(preferences);
    }

    /**
     * Requests for ArticleListContract.Presenter receive the injected
     * CategoryArticleListPresenter.
     */
    @FragmentScoped
    @Binds
    abstract ArticleListContract.Presenter bindArticleListPresenter(CategoryArticleListPresenter presenter);
}
